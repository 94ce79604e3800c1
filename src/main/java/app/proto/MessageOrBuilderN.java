/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderM declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderN extends MessageLiteOrBuilder {}
