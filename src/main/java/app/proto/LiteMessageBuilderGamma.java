/*
 * Declares a final protobuf-lite builder that adds no members beyond forwarding its default
 * instance upward.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderGamma
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public LiteMessageBuilderGamma(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
