/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderL0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderN0 extends MessageLiteOrBuilder {}
