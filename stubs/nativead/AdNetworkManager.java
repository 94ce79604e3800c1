// Stand-in for Unity Ads' SCAR adapter: a native ad's container and its content view.
package nativead;

import android.view.View;
import android.view.ViewGroup;

public final class AdNetworkManager {
    public ViewGroup container;
    public View content;
}
