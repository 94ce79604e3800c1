/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderLowerI marker type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerH extends GeneratedMessageLite.Builder implements MessageOrBuilderLowerI {
    public MessageBuilderLowerH(GeneratedMessageLite message) {
        super(message);
    }
}
