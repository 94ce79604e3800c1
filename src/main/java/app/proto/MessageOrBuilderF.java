/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerE declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderF extends MessageLiteOrBuilder {}
