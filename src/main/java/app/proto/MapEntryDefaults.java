/*
 * Holds one shared default map entry whose key and value are both strings defaulting to empty.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {

    public static final MapEntryLite<String, String> stringMapDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
