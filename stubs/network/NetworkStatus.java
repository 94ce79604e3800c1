// Stand-in for the prinerel ad-mediation SDK: the network state (1 online).
package network;

import android.content.Context;

import app.firebase.support.AppVersionProvider;

public final class NetworkStatus {
    public static int getStatus(Context context) { return AppVersionProvider.getStatus(context); }
}
