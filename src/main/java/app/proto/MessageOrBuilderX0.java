/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderW0 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderX0 extends MessageLiteOrBuilder {}
