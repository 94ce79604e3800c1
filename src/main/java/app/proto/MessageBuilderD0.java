/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderE0 type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderD0 extends GeneratedMessageLite.Builder implements MessageOrBuilderE0 {
    public MessageBuilderD0(GeneratedMessageLite message) {
        super(message);
    }
}
