/*
 * Sends four callbacks inherited from the parent class to one of two targets, picked by the
 * constructor. With kind 0 they update widgets of a PrineRelTestSuiteActivity. With kind 1 they
 * are passed on to a CustomEventInterstitialListener held in target. Every callback switches on
 * kind, so the constructor that was used decides all of the behaviour.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.base.PrineRelTestSuiteActivity;

import android.widget.BaseAdapter;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public final class ActivityListenerAdapter extends org.osmdroid.tileprovider.modules.d_2 {
    /**
     * Set to 0 by the activity constructor and to 1 by the no-argument one. Any value other than 0
     * takes the listener branch.
     */
    public final int kind;
    public Object target;

    public ActivityListenerAdapter(PrineRelTestSuiteActivity activity) {
        super(10);
        this.kind = 0;
        this.target = activity;
    }

    private final void ignoreAdShown() {
    }

    @Override
    public final void q(int i) {
        switch (this.kind) {
            case 0:
                ((PrineRelTestSuiteActivity) this.target).n.setEnabled(true);
                ((PrineRelTestSuiteActivity) this.target).E.setText(PrineRelTestSuiteActivity.g((PrineRelTestSuiteActivity) this.target, i));
                ((PrineRelTestSuiteActivity) this.target).J.y(true);
                return;
            default:
                ((CustomEventInterstitialListener) this.target).onAdFailedToLoad(3);
                return;
        }
    }

    @Override
    public final void o() {
        switch (this.kind) {
            case 0:
            default:
                ignoreAdShown();
        }
    }

    @Override
    public final void p() {
        switch (this.kind) {
            case 0:
                PrineRelTestSuiteActivity activity = (PrineRelTestSuiteActivity) this.target;
                if (activity.k != null) {
                    BaseAdapter adapter = activity.y;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                ((CustomEventInterstitialListener) this.target).onAdClosed();
                return;
        }
    }

    @Override
    public final void r() {
        switch (this.kind) {
            case 0:
                ((PrineRelTestSuiteActivity) this.target).o.setEnabled(true);
                ((PrineRelTestSuiteActivity) this.target).o.setOnClickListener(new ShowButtonListener(this, 1));
                return;
            default:
                ((CustomEventInterstitialListener) this.target).onAdLoaded();
                return;
        }
    }

    /**
     * target stays null here, so it must be assigned before q, p or r runs on this instance.
     */
    public ActivityListenerAdapter() {
        super(10);
        this.kind = 1;
    }
}
