/*
 * Shows the container and fills it with details of the network named at construction, then calls
 * PrineRelTestSuiteActivity.e with the dialog builder and icon. The name drives every choice:
 * whether the key row is shown, which of the activity maps d_3 and e supplies error or warning
 * text, and which SdkInfo the TestStartActionListener returns. d_3 is checked first, so a name
 * present in both maps shows only the error.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelTestSuiteActivity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

public final class NetworkDetailClickListener implements View.OnClickListener {
    public final PrineRelTestSuiteActivity activity;
    public final View container;
    public final String networkName;
    public final TextView applovinKeyView;
    public final TextView networkNameView;
    public final TextView errorTitleView;
    public final TextView errorDetailView;
    public final TestStartActionListener sdkInfoProvider;
    public final TextView versionView;
    public final TextView versionMessageView;
    public final TextView implementationView;
    public final AlertDialog.Builder dialogBuilder;
    public final ImageView iconView;

    public NetworkDetailClickListener(final PrineRelTestSuiteActivity activity, final View container, final String networkName, final TextView applovinKeyView, final TextView networkNameView, final TextView errorTitleView, final TextView errorDetailView, final TestStartActionListener sdkInfoProvider, final TextView versionView, final TextView versionMessageView, final TextView implementationView, final AlertDialog.Builder dialogBuilder, final ImageView iconView) {
        this.activity = activity;
        this.container = container;
        this.networkName = networkName;
        this.applovinKeyView = applovinKeyView;
        this.networkNameView = networkNameView;
        this.errorTitleView = errorTitleView;
        this.errorDetailView = errorDetailView;
        this.sdkInfoProvider = sdkInfoProvider;
        this.versionView = versionView;
        this.versionMessageView = versionMessageView;
        this.implementationView = implementationView;
        this.dialogBuilder = dialogBuilder;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(final View view) {
        // Made visible before anything is filled in, and never hidden again by this listener.
        this.container.setVisibility(View.VISIBLE);
        final PrineRelTestSuiteActivity activity = this.activity;
        // The key layout is looked up inside activity.N, not inside the container, so N must be
        // non-null when the click happens.
        final LinearLayout linearLayout = (LinearLayout) activity.N.findViewById(R.id.applovinKeyLayout);
        final String s = this.networkName;
        // The match is exact and case-sensitive. Only "APPLOVIN" shows the key row, filled from
        // activity.S; "AppLovin" would hide it.
        if (s.equals("APPLOVIN")) {
            linearLayout.setVisibility(View.VISIBLE);
            this.applovinKeyView.setText(activity.S);
        }
        else {
            linearLayout.setVisibility(View.GONE);
        }
        this.networkNameView.setText(s);
        // The text goes through an unchecked CharSequence cast, so the map value must be a
        // CharSequence.
        if (activity.d_3.containsKey(s)) {
            this.errorTitleView.setText(activity.getString(R.string.AMR_text_test_suite_networkError));
            final TextView errorDetailView = this.errorDetailView;
            errorDetailView.setTextColor(Color.parseColor("#ff0000"));
            errorDetailView.setText((CharSequence) activity.d_3.get(s));
        }
        else if (activity.e.containsKey(s)) {
            this.errorTitleView.setText(activity.getString(R.string.AMR_text_test_suite_networkWarning));
            final TextView errorDetailView = this.errorDetailView;
            errorDetailView.setTextColor(Color.parseColor("#CCCC00"));
            errorDetailView.setText((CharSequence) activity.e.get(s));
        }
        else {
            final TextView errorDetailView2 = this.errorDetailView;
            errorDetailView2.setTextColor(Color.parseColor("#27ae60"));
            errorDetailView2.setText(activity.getString(R.string.AMR_text_test_suite_noErrorInfo));
        }
        final SdkInfo h = this.sdkInfoProvider.getSdkInfo(s);
        final TextView versionView = this.versionView;
        final TextView versionMessageView = this.versionMessageView;
        final TextView implementationView = this.implementationView;
        // A non-null SdkInfo always shows an empty version and the fixed message, whatever its
        // contents. Its messages are joined, each followed by a newline, so "a" and "b" give
        // "a\nb\n". An empty list gives "".
        if (h != null) {
            versionView.setText("");
            versionMessageView.setText("SDK implemented successfully but we couldn't find the version");
            String str = "";
            // Raw iterator: each element is cast to String, so any other type throws
            // ClassCastException.
            final Iterator iterator = h.messages.iterator();
            while (iterator.hasNext()) {
                str = str + (String) iterator.next() + "\n";
            }
            implementationView.setText(str);
        }
        else {
            // Without SdkInfo all three fields show "-".
            versionView.setText("-");
            versionMessageView.setText("-");
            implementationView.setText("-");
        }
        PrineRelTestSuiteActivity.e(activity, this.dialogBuilder, this.iconView);
    }
}
