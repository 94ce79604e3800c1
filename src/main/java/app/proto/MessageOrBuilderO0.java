/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerM0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderO0 extends MessageLiteOrBuilder {}
