/*
 * Subtype of MessageLiteOrBuilder that declares no members of its own.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderG0 extends MessageLiteOrBuilder {}
