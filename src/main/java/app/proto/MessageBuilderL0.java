/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderN0 type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderL0 extends GeneratedMessageLite.Builder implements MessageOrBuilderN0 {
    public MessageBuilderL0(GeneratedMessageLite message) {
        super(message);
    }
}
