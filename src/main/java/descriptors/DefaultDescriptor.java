/*
 * Concrete, final descriptor that adds no state or behaviour and exists only so the superclass can
 * be instantiated.
 */
package descriptors;

import common.KeyValue;

import kotlin.reflect.jvm.internal.impl.descriptors.D_2;
import kotlin.reflect.jvm.internal.impl.descriptors.U_2;
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.m_2;
import kotlin.reflect.jvm.internal.impl.descriptors.s;

import names.DescriptorName;

public final class DefaultDescriptor extends BaseDescriptor {
    /**
     * Forwards all eleven arguments unchanged and in the same order to the superclass constructor;
     * the two boolean flags sit fifth and tenth, so swapping them would still compile.
     */
    public DefaultDescriptor(m_2 containingDeclaration, kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2 annotations, D_2 name, s visibility, boolean firstFlag, DescriptorName descriptorName, c0_2 type, U_2 element, kotlin.reflect.jvm.internal.impl.descriptors.c_2 kind, boolean secondFlag, KeyValue keyValue) {
        super(containingDeclaration, annotations, name, visibility, firstFlag, descriptorName, type, element, kind, secondFlag, keyValue);
    }
}
