/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderB declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderC extends MessageLiteOrBuilder {}
