/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds no
 * fields or methods of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderK extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilderK(GeneratedMessageLite message) {
        super(message);
    }
}
