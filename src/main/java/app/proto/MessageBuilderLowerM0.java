/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderO0 marker type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerM0 extends GeneratedMessageLite.Builder implements MessageOrBuilderO0 {
    public MessageBuilderLowerM0(GeneratedMessageLite message) {
        super(message);
    }
}
