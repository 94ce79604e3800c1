// Stand-in for the prinerel ad-mediation SDK: stores the install referrer (campaign sent once)
// and the App Set id it is handed.
package prinerel.testsuite.ui;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ReferrerListener implements InstallReferrerStateListener, OnSuccessListener<AppSetIdInfo> {
    public final IntersState holder;
    public final String storedAppSetId;

    public ReferrerListener(IntersState holder) {
        this.holder = holder;
        this.storedAppSetId = null;
    }

    public ReferrerListener(String storedAppSetId) {
        this.holder = null;
        this.storedAppSetId = storedAppSetId;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                RevenueReportStore store = RevenueReportStore.getInstance();
                store.putString("KEY_INSTALL_REFERRER", holder.client.getInstallReferrer().getInstallReferrer());
                store.putBoolean("KEY_INSTALL_REFERRER_CAMPAIGN_SENT", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() { }

    @Override
    public void onSuccess(AppSetIdInfo info) {
        RevenueReportStore store = RevenueReportStore.getInstance();
        store.appSetId = info.getId();
        if (!info.getId().equals(storedAppSetId)) store.putString("KEY_APP_SET_ID", info.getId());
    }
}
