/*
 * Supplies row views for several activity lists, with kind choosing the layout and source: 1 error
 * info from activity.A, 3 network names from activity.x, 4 error rows from activity.z, and any
 * other kind group names from activity.C. Each row reuses a passed-in view through a holder set as
 * its tag. The same object reacts to a selection by enabling activity.n, setting activity.E from
 * PrineRelTestSuiteActivity.g, and calling activity.K.b, in that order. The constructor taking a
 * layout fixes kind at 2, which falls to the group list.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelTestSuiteActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.ItemSelectedListener;

public final class TestSuiteListAdapter implements RowViewProvider, ItemSelectedListener {
    public final PrineRelTestSuiteActivity activity;
    // Selects which list of the activity this adapter renders.
    public final int kind;

    public TestSuiteListAdapter(final PrineRelTestSuiteActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View view) {
        switch (this.kind) {
            case 1: {
                final PrineRelTestSuiteActivity activity = this.activity;
                // The holder is created only for a freshly inflated row. A recycled row must come
                // from this same kind, or the holder cast fails.
                if (view == null) {
                    view = activity.I.inflate(R.layout.prinerel_test_info_error_row, null);
                    final ErrorInfoHolder tag = new ErrorInfoHolder();
                    tag.networkNameView = (TextView) view.findViewById(R.id.networkNameInfo);
                    tag.errorInfoView = (TextView) view.findViewById(R.id.networkErrorInfo);
                    view.setTag(tag);
                }
                final ErrorInfoHolder errorInfoHolder = (ErrorInfoHolder) view.getTag();
                final ErrorItem errorItem = (ErrorItem) activity.A.items.get(position);
                errorInfoHolder.networkNameView.setText(errorItem.name);
                final TextView errorInfoView = errorInfoHolder.errorInfoView;
                errorInfoView.setText(errorItem.message);
                // The color follows the displayed text. Only the exact message "NO ERROR" gets the
                // success color; any other message, including an empty one, gets the error color.
                if (errorInfoView.getText().equals("NO ERROR")) {
                    errorInfoView.setTextColor(Color.parseColor("#27ae60"));
                    break;
                }
                errorInfoView.setTextColor(Color.parseColor("#FFCC0000"));
                break;
            }
            case 3: {
                final PrineRelTestSuiteActivity activity = this.activity;
                if (view == null) {
                    view = activity.I.inflate(R.layout.prinerel_test_row_network, null);
                    final NetworkRowHolder tag = new NetworkRowHolder();
                    tag.networkNameView = (TextView) view.findViewById(R.id.networkName);
                    view.setTag(tag);
                }
                final NetworkRowHolder networkRowHolder = (NetworkRowHolder) view.getTag();
                // Items must be Strings, since the cast is unchecked until run time.
                networkRowHolder.networkNameView.setText((String) activity.x.items.get(position));
                break;
            }
            case 4: {
                final PrineRelTestSuiteActivity activity = this.activity;
                if (view == null) {
                    view = activity.I.inflate(R.layout.prinerel_test_error_row, null);
                    final ErrorRowHolder tag = new ErrorRowHolder();
                    tag.networkNameView = (TextView) view.findViewById(R.id.networkName);
                    tag.errorMessageView = (TextView) view.findViewById(R.id.errorMessage);
                    view.setTag(tag);
                }
                final ErrorRowHolder errorRowHolder = (ErrorRowHolder) view.getTag();
                final ErrorItem errorItem = (ErrorItem) activity.z.items.get(position);
                errorRowHolder.networkNameView.setText(errorItem.name);
                final TextView errorMessageView = errorRowHolder.errorMessageView;
                errorMessageView.setText(errorItem.message);
                // isError picks the color: false gives the same warning color used for network
                // warnings, and true gives the error color.
                if (!errorItem.isError) {
                    errorMessageView.setTextColor(Color.parseColor("#CCCC00"));
                } else {
                    errorMessageView.setTextColor(Color.parseColor("#ff0000"));
                }
                break;
            }
            default: {
                final PrineRelTestSuiteActivity activity = this.activity;
                if (view == null) {
                    view = activity.I.inflate(R.layout.prinerel_test_row_group, null);
                    final GroupRowHolder tag2 = new GroupRowHolder();
                    tag2.groupNameView = (TextView) view.findViewById(R.id.groupName);
                    view.setTag(tag2);
                }
                ((GroupRowHolder) view.getTag()).groupNameView.setText((String) activity.C.items.get(position));
                break;
            }
        }
        return view;
    }

    @Override
    public void onItemSelected(final int n) {
        final PrineRelTestSuiteActivity activity = this.activity;
        // activity.n is enabled before the text is set and before activity.K.b runs, and it stays
        // enabled after every selection, because nothing here disables it.
        activity.n.setEnabled(true);
        activity.E.setText(PrineRelTestSuiteActivity.g(activity, n));
        activity.K.b();
    }

    public TestSuiteListAdapter(final PrineRelTestSuiteActivity activity, final LinearLayout layout) {
        // Kind 2 matches none of the cases in getView and so renders group rows from activity.C.
        this.kind = 2;
        this.activity = activity;
    }
}
