/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerT0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderU0 extends MessageLiteOrBuilder {}
