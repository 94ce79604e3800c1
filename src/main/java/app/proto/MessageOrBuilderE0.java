/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderD0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderE0 extends MessageLiteOrBuilder {}
