/*
 * Callback contract for putting a ready ad on screen in a given Activity.
 */
package ads;

import android.app.Activity;

public interface AdDisplay {
    void show(Activity activity);
}
