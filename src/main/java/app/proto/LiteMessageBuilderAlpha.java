/*
 * Declares a final protobuf-lite builder that only passes its default instance to the library's
 * builder constructor.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderAlpha
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public LiteMessageBuilderAlpha(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

}
