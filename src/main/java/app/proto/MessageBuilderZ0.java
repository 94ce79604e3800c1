/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderA1 type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderZ0 extends GeneratedMessageLite.Builder implements MessageOrBuilderA1 {
    public MessageBuilderZ0(GeneratedMessageLite message) {
        super(message);
    }
}
