/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderP declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderQ extends MessageLiteOrBuilder {}
