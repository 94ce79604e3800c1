/*
 * Keeps ad-loading state in untyped fields whose meaning depends on kind. loadAd builds an
 * AdRequest, optionally sets the listener on the ListenerHolder in callback, and hands the request
 * to the subclass's executeRequest. showInto clears a container and, while the activity in
 * activityRef is still alive, adds a new LinearLayout filled with the network manager's content.
 * contextRef is reused: it starts as the constructor's Context and is then replaced by a weak
 * reference to that layout, or by null.
 */
package nativead;

import adlisteners.ListenerHolder;
import ads.AdConfig;
import ads.AdLoadListener;
import ads.request.AdRequestFactory;
import queryinfo.QueryRequestFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class NativeAdLoader {
    /**
     * Kind 1 takes the AdRequestFactory path in loadAd; every other value takes the query-info
     * path.
     */
    public final int kind;
    public Object adLoader;
    public Object adConfig;
    public Object callback;
    public Object contextRef;
    public Object unityAdapter;
    /**
     * Must hold a WeakReference to an Activity, because getActivity casts it that way.
     */
    public Object activityRef;

    /**
     * Leaves kind 0 and all other fields null.
     */
    public NativeAdLoader() {
        this.kind = 0;
    }

    public NativeAdLoader(Context context, AdConfig adConfig, Object obj, com.unity3d.scar.adapter.common.c_2 unityAdapter, int i) {
        this.kind = i;
        this.contextRef = context;
        this.adConfig = adConfig;
        this.adLoader = obj;
        this.unityAdapter = unityAdapter;
    }

    public void showInto(AdNetworkManager adNetworkManager) {
        ViewGroup viewGroup = adNetworkManager.container;
        // Views are removed before the activity check, so the container is left empty when there
        // is no activity.
        viewGroup.removeAllViews();
        Activity activity = getActivity();
        if (activity != null) {
            LinearLayout linearLayout = new LinearLayout(activity);
            this.contextRef = new WeakReference(linearLayout);
            viewGroup.addView(linearLayout);
            coroutines.CoroutineIntrinsics.populate(linearLayout, adNetworkManager.content);
        } else {
            this.contextRef = null;
        }
    }

    /**
     * Returns null when no reference is set or when the activity has been collected.
     */
    public Activity getActivity() {
        Reference reference = (WeakReference) this.activityRef;
        if (reference != null) {
            return (Activity) reference.get();
        }
        return null;
    }

    public abstract void executeRequest(AdRequest adRequest);

    public void loadAd(AdLoadListener adLoadListener) {
        switch (this.kind) {
            case 1:
                AdRequest adRequestBuildRequest = ((AdRequestFactory) this.adLoader).buildRequest(((AdConfig) this.adConfig).zoneId);
                // A null listener leaves the one already in the holder in place; callback must be
                // a ListenerHolder.
                if (adLoadListener != null) {
                    ((ListenerHolder) this.callback).listener = adLoadListener;
                }
                executeRequest(adRequestBuildRequest);
                break;
            default:
                QueryRequestFactory requestFactory = (QueryRequestFactory) this.adLoader;
                String str = ((AdConfig) this.adConfig).zoneId;
                // Throws NullPointerException if adLoader is null.
                requestFactory.getClass();
                Bundle extras = new Bundle();
                // Every request in this path carries the same AdMob extras that tag the query-info
                // type.
                extras.putString("query_info_type", "requester_type_5");
                // An empty zoneId builds the request without an ad string; otherwise zoneId is set
                // as the ad string.
                AdRequest adRequestBuild = str.isEmpty() ? new AdRequest.Builder().setRequestAgent(requestFactory.settings.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, extras).build() : new AdRequest.Builder().setRequestAgent(requestFactory.settings.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, extras).setAdString(str).build();
                if (adLoadListener != null) {
                    ((ListenerHolder) this.callback).listener = adLoadListener;
                }
                executeRequest(adRequestBuild);
                break;
        }
    }
}
