/*
 * Builds once, at class load, the protobuf lite default map entry for string keys and int64
 * values, with an empty-string key and 0L value.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringInt64MapEntryDefaults {

    public static final MapEntryLite DEFAULT_ENTRY;

    static {

        DEFAULT_ENTRY = MapEntryLite.newDefaultInstance( WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L );
    }

}
