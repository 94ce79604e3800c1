/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderQ type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderP extends GeneratedMessageLite.Builder implements MessageOrBuilderQ {
    public MessageBuilderP(GeneratedMessageLite message) {
        super(message);
    }
}
