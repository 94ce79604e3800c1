/*
 * Holds one static raw ArrayList shared by all code using listeners.
 */
package nativead;

import java.util.ArrayList;

public abstract class NativeAdRegistry {
    public static final ArrayList listeners = new ArrayList();
}
