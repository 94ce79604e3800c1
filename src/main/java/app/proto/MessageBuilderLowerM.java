/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderLowerN marker type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerM extends GeneratedMessageLite.Builder implements MessageOrBuilderLowerN {
    public MessageBuilderLowerM(GeneratedMessageLite message) {
        super(message);
    }
}
