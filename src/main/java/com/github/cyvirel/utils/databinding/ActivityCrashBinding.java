/*
 * Wraps the activity_crash layout, whose root must be a LinearLayout, and exposes it through
 * getRoot; both inflate overloads create the view and pass it to bind.
 */
package com.github.cyvirel.utils.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.cyvirel.utils.R;

public final class ActivityCrashBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	private ActivityCrashBinding(@NonNull LinearLayout rootView_) {
		this.rootView = rootView_;
	}

	@NonNull
	public static ActivityCrashBinding bind(@NonNull View view) {
		// A null view is rejected with an exception naming rootView instead of being stored; a
		// root that is not a LinearLayout fails at the cast.
		if (view == null) {
			throw new NullPointerException("rootView");
		} else {
			return new ActivityCrashBinding((LinearLayout) view);
		}
	}

	@NonNull
	public static ActivityCrashBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivityCrashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// The inflater never attaches the view itself, and it is added to viewGroup only when z is
		// true, which then requires viewGroup to be non-null.
		View inflate = layoutInflater.inflate(R.layout.activity_crash, viewGroup, false);
		if (z) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}
}
