/*
 * Plays two roles chosen by kind: row view provider for three activity lists and callback for two
 * network requests. As a provider, kind 3 binds placements from activity.y, kind 1 zones from
 * activity.w, and any other kind experiments from activity.B. Each reuses a passed-in row through
 * a holder stored in its tag. As a callback, kind 0 records adapter versions into activity.b under
 * upper-case network names. Other kinds load a Zones list into activity.Q and call activity.m, or
 * fall back to the error path, which posts BackgroundTask kind 7 to the main looper.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelTestSuiteActivity;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.RequestCallback;
import zone.ZoneItem;

public final class TestSuiteContentHandler implements RequestCallback, RowViewProvider {
    public final int kind;
    public final PrineRelTestSuiteActivity activity;

    public TestSuiteContentHandler(final PrineRelTestSuiteActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public View getView(final int n, View view) {
        switch (this.kind) {
            case 3: {
                final PrineRelTestSuiteActivity activity = this.activity;
                // A null view is inflated once and given its holder as tag. A recycled view keeps
                // its tag, so views handed back must come from the same kind, or the holder cast
                // below fails.
                if (view == null) {
                    view = activity.I.inflate(R.layout.prinerel_test_row_placement, null);
                    final PlacementRowHolder tag = new PlacementRowHolder();
                    tag.networkNameView = (TextView) view.findViewById(R.id.networkName);
                    tag.noSdkView = (TextView) view.findViewById(R.id.noSDKError);
                    tag.typeView = (TextView) view.findViewById(R.id.type);
                    tag.adspaceIdView = (TextView) view.findViewById(R.id.adspaceId);
                    tag.warningTextView = (TextView) view.findViewById(R.id.warningText);
                    tag.placementNameView = (TextView) view.findViewById(R.id.placementName);
                    view.setTag(tag);
                }
                final PlacementRowHolder placementRowHolder = (PlacementRowHolder) view.getTag();
                final PrineRelBannerResponseItem prineRelBannerResponseItem = (PrineRelBannerResponseItem) activity.y.items.get(n);
                final TextView typeView = placementRowHolder.typeView;
                final TextView placementNameView = placementRowHolder.placementNameView;
                final TextView adspaceIdView = placementRowHolder.adspaceIdView;
                final TextView noSdkView = placementRowHolder.noSdkView;
                // The warning text is hidden on every bind, so no earlier state of a recycled row
                // can show it.
                placementRowHolder.warningTextView.setVisibility(View.GONE);
                placementRowHolder.networkNameView.setText(prineRelBannerResponseItem.i);
                // A space after the first character clears the SDK, ID and name fields, so "ab c"
                // shows blanks. "abc" instead checks SdkChecker.hasSdk and shows "NO SDK" when
                // that returns false. A leading space gives index 0 and takes the second branch.
                if (prineRelBannerResponseItem.i.indexOf(" ") > 0) {
                    noSdkView.setText("");
                    adspaceIdView.setText("");
                    placementNameView.setText("");
                }
                else {
                    noSdkView.setText(SdkChecker.hasSdk(prineRelBannerResponseItem.i) ? "" : "NO SDK");
                    adspaceIdView.setText("ID: " + String.valueOf(prineRelBannerResponseItem.p));
                    placementNameView.setText("Name: " + String.valueOf(prineRelBannerResponseItem.o));
                }
                // The type comes from m and may be replaced just below.
                typeView.setText(prineRelBannerResponseItem.m);
                // Every fullscreen item goes to updatePlacement with true on every bind, so the
                // call repeats whenever the row is redrawn. Only those also typed "banner" have
                // their displayed type changed.
                if (prineRelBannerResponseItem.s.equals("fullscreen")) {
                    TestStartActionListener.getInstance().updatePlacement(prineRelBannerResponseItem, true);
                    // Fullscreen placements typed as banner are shown as interstitials.
                    if (prineRelBannerResponseItem.m.equals("banner")) {
                        typeView.setText("interstitial");
                        break;
                    }
                }
                break;
            }
            case 1: {
                final PrineRelTestSuiteActivity activity2 = this.activity;
                if (view == null) {
                    view = activity2.I.inflate(R.layout.prinerel_test_row_zone, null);
                    final ZoneRowHolder tag2 = new ZoneRowHolder();
                    tag2.zoneNameView = (TextView) view.findViewById(R.id.zoneName);
                    tag2.zoneTypeView = (TextView) view.findViewById(R.id.zoneType);
                    tag2.zoneIdView = (TextView) view.findViewById(R.id.zoneId);
                    view.setTag(tag2);
                }
                final ZoneRowHolder zoneRowHolder = (ZoneRowHolder) view.getTag();
                final ZoneItem zoneItem = (ZoneItem) activity2.w.items.get(n);
                // A null zone leaves the recycled row's texts as they were from an earlier bind.
                if (zoneItem == null) {
                    zoneRowHolder.getClass();
                    break;
                }
                zoneRowHolder.zoneNameView.setText(zoneItem.name);
                zoneRowHolder.zoneTypeView.setText(zoneItem.type);
                zoneRowHolder.zoneIdView.setText(zoneItem.id);
                break;
            }
            default: {
                final PrineRelTestSuiteActivity activity3 = this.activity;
                if (view == null) {
                    view = activity3.I.inflate(R.layout.prinerel_test_row_experiment, null);
                    final ExperimentRowHolder tag3 = new ExperimentRowHolder();
                    tag3.experimentNameView = (TextView) view.findViewById(R.id.experimentName);
                    tag3.experimentIdView = (TextView) view.findViewById(R.id.experimentId);
                    view.setTag(tag3);
                }
                final ExperimentRowHolder experimentRowHolder = (ExperimentRowHolder) view.getTag();
                // Experiment rows have no null check, so a null item throws NullPointerException.
                final ExperimentItem experimentItem = (ExperimentItem) activity3.B.items.get(n);
                experimentRowHolder.experimentNameView.setText(experimentItem.name);
                experimentRowHolder.experimentIdView.setText(experimentItem.id);
                break;
            }
        }
        return view;
    }

    @Override
    public void onRequestError(final String s, final Exception ex) {
        switch (this.kind) {
            // Any kind other than 0 logs a zone error and posts BackgroundTask kind 7 to the main
            // looper, so this path can be entered from any thread. Kind 0 only logs. Both
            // arguments are ignored.
            default:
                AdLog.i("PrineRelTestSuiteActivity : Zone request error", null);
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 7));
                break;
            case 0:
                AdLog.i("PrineRelTestSuiteActivity : LATEST REQUEST ERROR", null);
                break;
        }
    }

    @Override
    public void onResponse(final Object o) {
        switch (this.kind) {
            default: {
                final JSONObject jsonObject = (JSONObject) o;
                final PrineRelTestSuiteActivity activity = this.activity;
                try {
                    final JSONArray jsonArray = jsonObject.getJSONArray("Zones");
                    // An empty array takes the same path as a failure. Every string is copied into
                    // a fresh list that replaces activity.Q, and activity.m runs only after the
                    // whole list is built.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        activity.Q = new ArrayList<String>();
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            activity.Q.add(jsonArray.getString(i));
                        }
                        activity.m();
                    }
                    else {
                        this.onRequestError("", null);
                    }
                }
                catch (Exception ex) {
                    this.onRequestError("", null);
                }
                break;
            }
            case 0: {
                final JSONObject jsonObject2 = (JSONObject) o;
                try {
                    // A missing ad_networks key throws JSONException, which is only printed. If a
                    // later element fails, the entries stored before it remain.
                    final JSONArray jsonArray2 = jsonObject2.getJSONArray("ad_networks");
                    for (int j = 0; j < jsonArray2.length(); ++j) {
                        final JSONObject jsonObject3 = jsonArray2.getJSONObject(j);
                        // optString with a null fallback returns null for an absent key, so an
                        // entry lacking a name or an adapter_version is skipped.
                        final String string = jsonObject3.optString("name", null);
                        final String string2 = jsonObject3.optString("adapter_version", null);
                        if (string == null || string2 == null) {
                            continue;
                        }
                        // Locale.ROOT keeps the key independent of the device locale, so
                        // "applovin" always becomes "APPLOVIN" and never a Turkish dotted capital
                        // I.
                        this.activity.b.put(string.toUpperCase(Locale.ROOT), string2);
                    }
                }
                catch (JSONException ex2) {
                    ex2.printStackTrace();
                }
                break;
            }
        }
    }
}
