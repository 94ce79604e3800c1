/*
 * Holds the arguments of one zone event. When notified with a first element of 1, it posts a
 * type-0 BackgroundTask to the owner's handler, which logs the event and detaches the observer.
 */
package prinerel.testsuite.ui;

import java.util.Observable;
import java.util.Observer;

public final class SessionObserver implements Observer {
    public final boolean enabled;
    public final String zone;
    public final String[] items;
    public final SdkConfig owner;
    public final String title;
    public final String label;

    public SessionObserver(SdkConfig sdkConfig, String str, String str2, String str3, String[] strArr, boolean z) {
        this.owner = sdkConfig;
        this.zone = str;
        this.title = str2;
        this.label = str3;
        this.items = strArr;
        this.enabled = z;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // obj must be an Object[] whose first element is an Integer, or the casts throw.
        if (((Integer) ((Object[]) obj)[0]).intValue() == 1) {
            this.owner.handler.post(new BackgroundTask(this, 0));
        }
    }
}
