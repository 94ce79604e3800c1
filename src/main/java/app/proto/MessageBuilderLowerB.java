/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderCc type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerB extends GeneratedMessageLite.Builder implements MessageOrBuilderCc {
    public MessageBuilderLowerB(GeneratedMessageLite message) {
        super(message);
    }
}
