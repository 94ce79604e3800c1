/*
 * One listener class serves five selection widgets of the test-suite activity, picked by
 * spinnerType. Each branch compares the new position with the one the activity stored last (U, V,
 * W, X or Y) and records the new one. On a change, if o is enabled, the branches share one step:
 * re-enable n, disable o, and for a "fullscreen" placement call J.y(true). Branches 0, 1 and 3
 * also reload activity state through o(), l() or the static f before or after that step.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.base.PrineRelTestSuiteActivity;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import ads.mediation.AdPlacement;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TestSuiteSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    /**
     * Values 0 to 3 pick a branch, and any other value takes the default branch, which tracks Y.
     */
    public final int spinnerType;
    public final PrineRelTestSuiteActivity activity;

    public TestSuiteSpinnerListener(PrineRelTestSuiteActivity activity, int i) {
        this.spinnerType = i;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.spinnerType) {
            case 0:
                // Rebuilds the network list x for the placement selected in i. It adds the "ALL
                // NETWORKS" header, then the names from all three item lists, sorted with
                // ItemComparator(2) and deduplicated through map f. Items named B, A, B give "ALL
                // NETWORKS", A, B when the comparator orders by name.
                if (this.activity.U != i) {
                    NetworkListAdapter adapter = this.activity.w;
                    // Indexes w's items with i's selected position, so w's items must line up with
                    // i's entries.
                    AdPlacement placement = (AdPlacement) adapter.items.get(this.activity.i.getSelectedItemPosition());
                    this.activity.x.clear();
                    this.activity.f.clear();
                    this.activity.x.addItem("ALL NETWORKS");
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(placement.primaryItems);
                    arrayList.addAll(placement.secondaryItems);
                    if (placement.extraItems != null) {
                        arrayList.addAll(placement.extraItems);
                    }
                    Collections.sort(arrayList, new ItemComparator(2));
                    // Each network name is listed only once
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PrineRelBannerResponseItem prineRelBannerResponseItem = (PrineRelBannerResponseItem) it.next();
                        if (!this.activity.f.containsKey(prineRelBannerResponseItem.i)) {
                            this.activity.x.addItem(prineRelBannerResponseItem.i);
                            this.activity.f.put(prineRelBannerResponseItem.i, "exists");
                        }
                    }
                    try {
                        // Moves j back to the header entry; a failure here is ignored.
                        this.activity.j.setSelection(0);
                    } catch (Exception e2) {
                    }
                    // o() runs when V is -1 or j rests on the header entry.
                    if (this.activity.V == -1 || this.activity.j.getSelectedItemPosition() == 0) {
                        this.activity.o();
                    }
                    if (this.activity.o.isEnabled()) {
                        this.activity.n.setEnabled(true);
                        this.activity.o.setEnabled(false);
                        try {
                            String adType = ((AdPlacement) this.activity.i.getSelectedItem()).adType;
                            if (this.activity.J != null && adType.equals("fullscreen")) {
                                this.activity.J.y(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // U is stored even when it is unchanged, so it always matches the last selection.
                this.activity.U = i;
                return;
            case 1:
                if (this.activity.V != i) {
                    // V is stored before o() runs, so o() sees the new selection.
                    this.activity.V = i;
                    this.activity.o();
                    if (this.activity.o.isEnabled()) {
                        this.activity.n.setEnabled(true);
                        this.activity.o.setEnabled(false);
                        try {
                            String adType = ((AdPlacement) this.activity.i.getSelectedItem()).adType;
                            if (this.activity.J != null && adType.equals("fullscreen")) {
                                this.activity.J.y(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 2:
                // Only the shared step runs here; no list is reloaded.
                if (this.activity.W != i && this.activity.o.isEnabled()) {
                    this.activity.n.setEnabled(true);
                    this.activity.o.setEnabled(false);
                    try {
                        String adType = ((AdPlacement) this.activity.i.getSelectedItem()).adType;
                        if (this.activity.J != null && adType.equals("fullscreen")) {
                            this.activity.J.y(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.activity.W = i;
                return;
            case 3:
                if (this.activity.X != i) {
                    // l() runs only on a real change, while f below runs on every selection,
                    // including a repeated one.
                    this.activity.l();
                    if (this.activity.o.isEnabled()) {
                        this.activity.n.setEnabled(true);
                        this.activity.o.setEnabled(false);
                        try {
                            String adType = ((AdPlacement) this.activity.i.getSelectedItem()).adType;
                            if (this.activity.J != null && adType.equals("fullscreen")) {
                                this.activity.J.y(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                this.activity.X = i;
                PrineRelTestSuiteActivity.f(this.activity);
                return;
            default:
                // Same as type 2 but tracks Y, and it also calls f on every selection.
                if (this.activity.Y != i && this.activity.o.isEnabled()) {
                    this.activity.n.setEnabled(true);
                    this.activity.o.setEnabled(false);
                    try {
                        String adType = ((AdPlacement) this.activity.i.getSelectedItem()).adType;
                        if (this.activity.J != null && adType.equals("fullscreen")) {
                            this.activity.J.y(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.activity.Y = i;
                PrineRelTestSuiteActivity.f(this.activity);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.spinnerType) {
            case 0:
            default:
        }
    }
}
