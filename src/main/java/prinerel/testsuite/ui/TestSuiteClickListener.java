/*
 * One listener class serves many buttons of the test suite activity, and the action id fixed at
 * construction picks the behaviour in onClick. Most ids only navigate, through the activity's
 * static page helpers or a back press. Others show a consent info popup, start zone loading,
 * toggle the experiment controls or step to the next zone. The listener reads and writes activity
 * fields directly (layoutInflater, popupView, zoneIds, zoneIndex, progressView), so that state is
 * shared with the activity.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelTestSuiteActivity;
import api.ApiRequest;
import api.ApiRequestType;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final public class TestSuiteClickListener implements View.OnClickListener {

    final public PrineRelTestSuiteActivity activity;
    /**
     * Picks the switch branch in onClick. Ids 0 to 11 have their own case, and any other value
     * shows the main page.
     */
    final public int actionId;

    public TestSuiteClickListener(PrineRelTestSuiteActivity activityInstance, int actionId) {
        this.actionId = actionId;
        activity = activityInstance;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        PrineRelTestSuiteActivity activity = this.activity;
        // Several ids share a behaviour: 0 and 6 open the zone page, 1 and 9 the network page, 2
        // and 7 press back, and 5 and unknown ids show the main page.
        switch (id) {
            case 0:
                PrineRelTestSuiteActivity.showZonePage(activity);
                break;
            case 1:
                PrineRelTestSuiteActivity.showNetworkPage(activity);
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3: {
                {
                    // The inflater and popup view are stored on the activity, so each click
                    // replaces the previous ones.
                    activity.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    activity.popupView = activity.layoutInflater.inflate(R.layout.prinerel_test_cmp_info_popup, null);

                    TextView cmpGDPRApplies = (TextView) activity.popupView.findViewById(R.id.cmpGDPRApplies);
                    TextView cmpId = (TextView) activity.popupView.findViewById(R.id.cmpId);
                    TextView cmpConsentString = (TextView) activity.popupView.findViewById(R.id.cmpConsentString);
                    TextView cmpAdditionalConsent = (TextView) activity.popupView.findViewById(R.id.cmpAdditionalConsent);
                    ImageView closePopUp = (ImageView) activity.popupView.findViewById(R.id.closePopUpButton);

                    // Reads the IAB TCF consent keys from the default preferences of the SDK's
                    // context. A missing int shows as "0" and a missing string as empty text.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(PrineRelConfig.getInstance().getContext());
                    cmpId.setText(prefs.getInt("IABTCF_CmpSdkID", 0) + "");
                    cmpConsentString.setText(prefs.getString("IABTCF_TCString", ""));
                    cmpAdditionalConsent.setText(prefs.getString("IABTCF_AddtlConsent", ""));
                    cmpGDPRApplies.setText(prefs.getInt("IABTCF_gdprApplies", 0) + "");

                    final AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(activity.popupView).create();
                    ColorDrawable backgroundColor = new ColorDrawable(Color.TRANSPARENT);
                    // Wraps the transparent background in a 10 pixel inset on every side.
                    InsetDrawable inset = new InsetDrawable(backgroundColor, 10);
                    alertDialog.getWindow().setBackgroundDrawable(inset);
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                    alertDialog.setOnCancelListener(new CancelDialogListener(activity, alertDialog, 2));
                    closePopUp.setOnClickListener(new DismissDialogClickListener(activity, alertDialog, 2));
                }
                break;
            }
            case 4:
                activity.openSettings();
                break;
            case 5:

                PrineRelTestSuiteActivity.showMainPage(activity);
                break;
            case 6:
                PrineRelTestSuiteActivity.showZonePage(activity);
                break;
            case 7:
                activity.onBackPressed();
                break;
            case 8: {
                // The spinner is shown and the start button disabled before loading begins. The
                // button stays disabled while the zones load, and the activity simply closes if
                // the SDK is not initialized or logging is off.
                activity.progressView.setVisibility(View.VISIBLE);
                activity.startButton.setEnabled(false);
                if (!PrineRelConfig.getInstance().initialized || !AdLog.isEnabled()) {
                    activity.finish();
                } else {
                    String zoneTitle = "";
                    String[] zoneOptions = activity.getIntent().getStringArrayExtra("ZONE");
                    if (zoneOptions != null && zoneOptions.length > 0) {
                        for (String zoneOption : zoneOptions) {
                            // Null entries and entries of 10 characters or fewer are skipped, so a
                            // 10-character string is dropped and an 11-character one is added.
                            // onZonesLoaded still runs when no entry is accepted.
                            if (zoneOption != null && zoneOption.length() > 10) {
                                zoneTitle = zoneOption;
                                activity.zoneIds.add(zoneTitle);
                            }
                        }
                        activity.onZonesLoaded();
                    } else {
                        // With no ZONE extra, or an empty one, the zones are requested with an
                        // empty payload. TestSuiteContentHandler receives the response.
                        String payload = "";
                        new ApiRequest(ApiRequestType.GET_ZONES, payload, new TestSuiteContentHandler(activity, 2)).send(payload);
                    }
                }
            }

            break;
            case 9:
                PrineRelTestSuiteActivity.showNetworkPage(activity);
                break;
            case 10: {
                // Checked shows the four experiment controls and loads the experiments. Unchecked
                // hides them and clears the stored experiment only when one is set.
                if (activity.experimentCheckBox.isChecked()) {
                    PrineRelTestSuiteActivity.loadExperiments(activity);
                    activity.findViewById(R.id.spinnerExperiment).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.experimentHeader).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.spinnerGroup).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.groupHeader).setVisibility(View.VISIBLE);
                } else {
                    activity.findViewById(R.id.spinnerExperiment).setVisibility(View.GONE);
                    activity.findViewById(R.id.experimentHeader).setVisibility(View.GONE);
                    activity.findViewById(R.id.spinnerGroup).setVisibility(View.GONE);
                    activity.findViewById(R.id.groupHeader).setVisibility(View.GONE);
                    if (!ZoneConfigManager.getInstance().getExperimentId().equals(""))
                        ZoneConfigManager.getInstance().setExperiment("", "");
                }
            }
            break;
            case 11: {
                if (activity.zoneIds != null && activity.zoneIds.size() > 0) {
                    // zoneIndex must be a valid index into zoneIds here, or get throws. The zone
                    // at that index is shown first, and only then is the index advanced and the
                    // navigation refreshed.
                    activity.showZone((String) activity.zoneIds.get(activity.zoneIndex));
                    activity.zoneIndex++;
                    activity.updateZoneNavigation();
                }
            }
            break;
            default: {
                PrineRelTestSuiteActivity.showMainPage(activity);
            }
        }
    }
}
