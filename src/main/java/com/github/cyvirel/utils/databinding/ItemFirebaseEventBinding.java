/*
 * Binds the item_firebase_event layout, a CardView root that holds four TextViews. The inflate
 * overloads create the view and delegate to bind, which finds the four views in turn and keeps
 * them in public final fields. getRoot returns the card, and bind throws instead of returning a
 * binding if any of the four is missing.
 */
package com.github.cyvirel.utils.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.utils.R;
import com.github.cyvirel.utils.R;

public final class ItemFirebaseEventBinding implements ViewBinding {
	@NonNull
	public final TextView tvDescription;
	@NonNull
	public final TextView tvInfo;
	@NonNull
	public final TextView tvTimestamp;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	private final CardView rootView;

	private ItemFirebaseEventBinding(@NonNull CardView rootView_, @NonNull TextView tvDescription_, @NonNull TextView tvInfo_,
		@NonNull TextView tvTimestamp_, @NonNull TextView tvTitle_) {
		this.rootView = rootView_;
		this.tvDescription = tvDescription_;
		this.tvInfo = tvInfo_;
		this.tvTimestamp = tvTimestamp_;
		this.tvTitle = tvTitle_;
	}

	@NonNull
	public static ItemFirebaseEventBinding bind(@NonNull View view_) {
		// i_ tracks the ID currently being looked up, so the failure path below names whichever
		// view was missing first.
		int i_ = R.id.tvDescription;
		TextView descriptionView = (TextView) ViewBindings.findChildViewById(view_, i_);
		if (descriptionView != null) {
			i_ = R.id.tvInfo;
			TextView infoView = (TextView) ViewBindings.findChildViewById(view_, i_);
			if (infoView != null) {
				i_ = R.id.tvTimestamp;
				TextView timestampView = (TextView) ViewBindings.findChildViewById(view_, i_);
				if (timestampView != null) {
					i_ = R.id.tvTitle;
					TextView titleView = (TextView) ViewBindings.findChildViewById(view_, i_);
					if (titleView != null) {
						// This line is reached only when all four lookups succeeded; the root view
						// is cast to CardView, which throws a ClassCastException if the layout's
						// root has another type.
						return new ItemFirebaseEventBinding((CardView) view_, descriptionView, infoView, timestampView, titleView);
					}
				}
			}
		}
		// For example, with tvDescription and tvInfo present but tvTimestamp missing, i_ equals
		// R.id.tvTimestamp here and the message ends with that resource's name.
		String resource_ = view_.getResources().getResourceName(i_);
		throw new NullPointerException("Missing required view with ID: ".concat(resource_));
	}

	@NonNull
	public static ItemFirebaseEventBinding inflate(@NonNull LayoutInflater layoutInflater_) {
		return inflate(layoutInflater_, null, false);
	}

	@NonNull
	public static ItemFirebaseEventBinding inflate(@NonNull LayoutInflater layoutInflater_, @Nullable ViewGroup parent_, boolean attachToParent_) {
		// The view is inflated with attachToRoot false and added to parent_ only when
		// attachToParent_ is true, so a null parent_ is acceptable only when no attachment is
		// requested.
		View view_ = layoutInflater_.inflate(R.layout.item_firebase_event, parent_, false);
		if (attachToParent_) {
			parent_.addView(view_);
		}

		return bind(view_);
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return this.rootView;
	}
}
