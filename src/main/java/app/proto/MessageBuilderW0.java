/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderX0 type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderW0 extends GeneratedMessageLite.Builder implements MessageOrBuilderX0 {
    public MessageBuilderW0(GeneratedMessageLite message) {
        super(message);
    }
}
