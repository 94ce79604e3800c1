/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerH declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderLowerI extends MessageLiteOrBuilder {}
