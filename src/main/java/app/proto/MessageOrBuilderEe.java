/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderLowerD0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderEe extends MessageLiteOrBuilder {}
