/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderU0 marker type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerT0 extends GeneratedMessageLite.Builder implements MessageOrBuilderU0 {
    public MessageBuilderLowerT0(GeneratedMessageLite message) {
        super(message);
    }
}
