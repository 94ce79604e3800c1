/*
 * Extends a Kotlin reflection descriptor type with one copy operation that returns another
 * builder.
 */
package descriptors;

import common.KeyValue;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.C_2;

public interface CopyBuilder extends kotlin.reflect.jvm.internal.impl.descriptors.d_2 {
    /**
     * The type list is a raw ArrayList, so its element type is not checked at compile time.
     */
    CopyBuilder copy(C_2 firstType, ArrayList typeList, C_2 secondType, KeyValue keyValue);
}
