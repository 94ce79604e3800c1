/*
 * Returns the Bundle that is stored under this provider's registered key when state is saved.
 */
package savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
