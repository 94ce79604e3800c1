/*
 * Builds Google Mobile Ads AdRequest objects. Each builder sets the request agent from agentInfo
 * and adds an AdMob extras bundle with a query_info_type entry. buildRequest attaches the ad
 * string only when it is non-empty. agentInfo must be set before building.
 */
package ads.request;

import androidx.core.os.BundleKt;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import ads.config.Constant;

public final class AdRequestFactory {

    public Constant agentInfo;

    public final AdRequest buildRequest(String adString) {
        if (adString.isEmpty()) {
            return newRequestBuilder().build();
        } else {
            return newRequestBuilder().setAdString(adString).build();
        }
    }

    public final AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(agentInfo.requestAgent)
                .addNetworkExtrasBundle(AdMobAdapter.class,
                        BundleKt.bundleOf(kotlin.TuplesKt.to("query_info_type", "requester_type_5")));
    }

}
