/*
 * Memberless subtype of MessageLiteOrBuilder; MessageBuilderG1 declares it as its type.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilderH1 extends MessageLiteOrBuilder {}
