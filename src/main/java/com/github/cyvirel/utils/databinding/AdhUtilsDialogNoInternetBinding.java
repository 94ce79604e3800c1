/*
 * Binds the adh_utils_dialog_no_internet layout: inflate creates the LinearLayout root, and bind
 * pulls out the one required btnRetry TextView, failing if it is absent.
 */
package com.github.cyvirel.utils.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.utils.R;
import com.github.cyvirel.utils.R;

public final class AdhUtilsDialogNoInternetBinding implements ViewBinding {
	@NonNull
	public final TextView btnRetry;
	@NonNull
	private final LinearLayout rootView;

	private AdhUtilsDialogNoInternetBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnRetry_) {
		this.rootView = rootView_;
		this.btnRetry = btnRetry_;
	}

	@NonNull
	public static AdhUtilsDialogNoInternetBinding bind(@NonNull View view_) {
		// If the layout has no btnRetry, the else branch throws a NullPointerException naming that
		// ID by its full resource name instead of returning a binding with a missing button.
		TextView textView = (TextView) ViewBindings.findChildViewById(view_, R.id.btnRetry);
		if (textView != null) {
			return new AdhUtilsDialogNoInternetBinding((LinearLayout) view_, textView);
		} else {
			String resource_ = view_.getResources().getResourceName(R.id.btnRetry);
			throw new NullPointerException("Missing required view with ID: ".concat(resource_));
		}
	}

	@NonNull
	public static AdhUtilsDialogNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater_) {
		return inflate(layoutInflater_, null, false);
	}

	@NonNull
	public static AdhUtilsDialogNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater_, @Nullable ViewGroup parent_, boolean attachToParent_) {
		// The inflater does not attach the view itself; it is added to parent_ only when
		// attachToParent_ is true, and parent_ must then be non-null.
		View view_ = layoutInflater_.inflate(R.layout.adh_utils_dialog_no_internet, parent_, false);
		if (attachToParent_) {
			parent_.addView(view_);
		}

		return bind(view_);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}
}
