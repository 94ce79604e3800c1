/*
 * A lifecycle owner that also exposes its SavedStateRegistry.
 */
package savedstate;

import androidx.lifecycle.z_2;

public interface SavedStateOwner extends z_2 {
    SavedStateRegistry getSavedStateRegistry();
}
