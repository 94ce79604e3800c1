/*
 * Declares a final protobuf-lite builder whose constructor just hands the default instance to the
 * library builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderBeta
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public LiteMessageBuilderBeta(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
