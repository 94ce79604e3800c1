/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds
 * only the MessageOrBuilderH1 type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilderG1 extends GeneratedMessageLite.Builder implements MessageOrBuilderH1 {
    public MessageBuilderG1(GeneratedMessageLite message) {
        super(message);
    }
}
