/*
 * Protobuf lite builder that passes the given message straight to GeneratedMessageLite.Builder and
 * adds no fields or methods of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderPLower extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilderPLower(GeneratedMessageLite message) {
        super(message);
    }
}
