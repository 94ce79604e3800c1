/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderC type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderB extends GeneratedMessageLite.Builder implements MessageOrBuilderC {
    public MessageBuilderB(GeneratedMessageLite message) {
        super(message);
    }
}
