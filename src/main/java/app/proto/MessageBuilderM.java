/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderN type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderM extends GeneratedMessageLite.Builder implements MessageOrBuilderN {
    public MessageBuilderM(GeneratedMessageLite message) {
        super(message);
    }
}
