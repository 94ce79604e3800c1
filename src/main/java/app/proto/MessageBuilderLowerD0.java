/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderEe marker type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderLowerD0 extends GeneratedMessageLite.Builder implements MessageOrBuilderEe {
    public MessageBuilderLowerD0(GeneratedMessageLite message) {
        super(message);
    }
}
