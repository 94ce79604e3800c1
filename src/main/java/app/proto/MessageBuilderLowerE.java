/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderF type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerE extends GeneratedMessageLite.Builder implements MessageOrBuilderF {
    public MessageBuilderLowerE(GeneratedMessageLite message) {
        super(message);
    }
}
