/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerB declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderCc extends MessageLiteOrBuilder {}
