/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderZ0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderA1 extends MessageLiteOrBuilder {}
