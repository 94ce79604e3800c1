// Stand-in for Unity Ads' SCAR adapter: holds the listener of a Google Mobile Ads load.
package adlisteners;

import ads.AdLoadListener;

public final class ListenerHolder {
    public AdLoadListener listener;
}
