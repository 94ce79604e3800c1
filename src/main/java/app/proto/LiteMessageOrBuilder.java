/*
 * Marker interface that adds nothing to the protobuf-lite message-or-builder contract.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LiteMessageOrBuilder
    extends MessageLiteOrBuilder {}
