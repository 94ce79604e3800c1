/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerM declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderLowerN extends MessageLiteOrBuilder {}
