/*
 * Fills a shared detail panel with the status of one of four attribution adapters, then calls
 * PrineRelTestSuiteActivity.e with the dialog builder and icon. The clicked view is compared by
 * reference with four views looked up by id in the activity. The matching branch asks the
 * AdapterManager singleton for that adapter. A null result is the failure case, in which the
 * manager's error text for that adapter is shown instead of version details. The panel views come
 * in once through the constructor and are rewritten on every click, so text from an earlier click
 * stays in any field a branch does not set.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelTestSuiteActivity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.AdjustAdapter;
import integration.AdapterManager;
import integration.AirbridgeAdapter;
import integration.AppharbrAdapter;
import integration.AppsflyerAdapter;

public final class AdapterCheckClickListener implements View.OnClickListener {
    /**
     * Hidden at the start of every click, before any view is matched, so it is hidden even when
     * the clicked view matches none of the four ids.
     */
    public final View container;
    public final PrineRelTestSuiteActivity activity;
    public final TextView adapterNameView;
    public final TextView detailView;
    public final TextView errorsLabelView;
    public final TextView statusView;
    public final TextView versionView;
    public final AlertDialog.Builder dialogBuilder;
    public final ImageView iconView;

    public AdapterCheckClickListener(final PrineRelTestSuiteActivity activity, final View container, final TextView adapterNameView, final TextView errorsLabelView, final TextView statusView, final TextView versionView, final TextView detailView, final AlertDialog.Builder dialogBuilder, final ImageView iconView) {
        this.activity = activity;
        this.container = container;
        this.adapterNameView = adapterNameView;
        this.errorsLabelView = errorsLabelView;
        this.statusView = statusView;
        this.versionView = versionView;
        this.detailView = detailView;
        this.dialogBuilder = dialogBuilder;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(final View view) {
        this.container.setVisibility(View.GONE);
        // Ids are resolved again on each click rather than cached. A clicked view that is none of
        // the four falls through every branch, and hiding the container is then the only effect.
        final View viewById = this.activity.findViewById(R.id.appharbrAdapter);
        final ImageView iconView = this.iconView;
        final AlertDialog.Builder dialogBuilder = this.dialogBuilder;
        final TextView errorsLabelView = this.errorsLabelView;
        final TextView adapterNameView = this.adapterNameView;
        final TextView detailView = this.detailView;
        final TextView versionView = this.versionView;
        final TextView statusView = this.statusView;
        final PrineRelTestSuiteActivity activity = this.activity;
        if (view == viewById) {
            final AppharbrAdapter appharbrAdapter = AdapterManager.getInstance().getAppharbrAdapter();
            adapterNameView.setText("APPHARBR");
            errorsLabelView.setText("Errors:");
            // The adapter name and label are set before this check, so they change even when the
            // adapter is missing. A null adapter shows the manager's appharbrError and fills both
            // version fields with "-".
            if (appharbrAdapter == null) {
                statusView.setTextColor(Color.parseColor("#FFCC0000"));
                statusView.setText(AdapterManager.getInstance().appharbrError);
                versionView.setText("-");
                detailView.setText("-");
            }
            else {
                statusView.setTextColor(Color.parseColor("#27ae60"));
                statusView.setText("NO ERROR");
                // Exceptions and Errors are both caught and only printed. If the version call
                // throws, the status already reads NO ERROR and the version field keeps the text
                // from an earlier click.
                try {
                    versionView.setText(AppharbrAdapter.getVersion());
                    // On success the detail is cleared to an empty string, not to "-" as in the
                    // failure case.
                    detailView.setText("");
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                catch (Error error) {
                    error.printStackTrace();
                }
            }
            // Runs after both the success and the failure path of this branch, with the builder
            // and icon from the constructor.
            PrineRelTestSuiteActivity.e(activity, dialogBuilder, iconView);
        }
        else if (view == activity.findViewById(R.id.adjustAdapter)) {
            final AdjustAdapter adjustAdapter = AdapterManager.getInstance().getAdjustAdapter();
            adapterNameView.setText("ADJUST");
            errorsLabelView.setText("Errors:");
            if (adjustAdapter == null) {
                statusView.setTextColor(Color.parseColor("#FFCC0000"));
                statusView.setText(AdapterManager.getInstance().adjustError);
                versionView.setText("-");
                detailView.setText("-");
            }
            else {
                statusView.setTextColor(Color.parseColor("#27ae60"));
                statusView.setText("NO ERROR");
                try {
                    // Adjust is the only branch that reads both values from the adapter instance:
                    // the adapter version goes into the version field and the SDK version into the
                    // detail field.
                    versionView.setText(adjustAdapter.getAdapterVersion());
                    detailView.setText(adjustAdapter.getSdkVersion());
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                catch (Error error2) {
                    error2.printStackTrace();
                }
            }
            PrineRelTestSuiteActivity.e(activity, dialogBuilder, iconView);
        }
        else if (view == activity.findViewById(R.id.airbridgeAdapter)) {
            final AirbridgeAdapter airbridgeAdapter = AdapterManager.getInstance().getAirbridgeAdapter();
            adapterNameView.setText("AIRBRIDGE");
            errorsLabelView.setText("Errors:");
            if (airbridgeAdapter == null) {
                statusView.setTextColor(Color.parseColor("#FFCC0000"));
                statusView.setText(AdapterManager.getInstance().airbridgeError);
                versionView.setText("-");
                detailView.setText("-");
            }
            else {
                statusView.setTextColor(Color.parseColor("#27ae60"));
                statusView.setText("NO ERROR");
                try {
                    // Airbridge shows a fixed version string and "-" for detail. No adapter method
                    // is called here, so the catch blocks only matter if setText itself throws.
                    versionView.setText("PRINEREL_internal.1.0.0");
                    detailView.setText("-");
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                }
                catch (Error error3) {
                    error3.printStackTrace();
                }
            }
            PrineRelTestSuiteActivity.e(activity, dialogBuilder, iconView);
        }
        else if (view == activity.findViewById(R.id.appsflyerAdapter)) {
            final AppsflyerAdapter appsflyerAdapter = AdapterManager.getInstance().getAppsflyerAdapter();
            adapterNameView.setText("APPSFLYER");
            errorsLabelView.setText("Errors:");
            if (appsflyerAdapter == null) {
                statusView.setTextColor(Color.parseColor("#FFCC0000"));
                statusView.setText(AdapterManager.getInstance().appsflyerError);
                versionView.setText("-");
                detailView.setText("-");
            }
            else {
                statusView.setTextColor(Color.parseColor("#27ae60"));
                statusView.setText("NO ERROR");
                try {
                    // Appsflyer pairs the same fixed version string with the SDK version from a
                    // static getter, which can throw into the catches below.
                    versionView.setText("PRINEREL_internal.1.0.0");
                    detailView.setText(AppsflyerAdapter.getSdkVersion());
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                catch (Error error4) {
                    error4.printStackTrace();
                }
            }
            PrineRelTestSuiteActivity.e(activity, dialogBuilder, iconView);
        }
    }
}
