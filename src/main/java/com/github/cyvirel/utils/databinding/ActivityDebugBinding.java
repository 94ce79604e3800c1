/*
 * Binds the activity_debug layout. The inflate overloads create the view tree and hand it to bind,
 * which looks up fourteen child views by ID and stores them, along with the ConstraintLayout root,
 * in final fields. The lookups run in a fixed order and stop at the first missing view, so any
 * binding that is returned has every field set to a non-null view. Callers read the public fields
 * directly, and getRoot returns the root.
 */
package com.github.cyvirel.utils.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.github.cyvirel.utils.R;
import com.github.cyvirel.utils.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDebugBinding implements ViewBinding {
	@NonNull
	public final Button btnApplovinDebugger;
	@NonNull
	public final Button btnFirebaseDefaults;
	@NonNull
	public final Button btnFirebaseEvents;
	@NonNull
	public final Button btnLocalSavedConfig;
	@NonNull
	public final Switch debugPremiumSwitch;
	@NonNull
	public final TextView emptyView;
	@NonNull
	public final FloatingActionButton fabClear;
	@NonNull
	public final Switch forceRealIdSwitch;
	@NonNull
	public final LinearLayout linearLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final Switch saveLogFileSwitch;
	@NonNull
	public final LinearLayout switchForceRealIdLayout;
	@NonNull
	public final LinearLayout switchPremiumLayout;
	@NonNull
	public final LinearLayout switchSaveLogFileLayout;
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The constructor is private, so instances come only from bind after every lookup has
	 * succeeded. Several parameters share a type (four Buttons, three Switches, four
	 * LinearLayouts), so passing them in the wrong order would compile and silently bind the wrong
	 * views.
	 */
	private ActivityDebugBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnApplovinDebugger_, @NonNull Button btnFirebaseDefaults_,
		@NonNull Button btnFirebaseEvents_, @NonNull Button btnLocalSavedConfig_, @NonNull Switch debugPremiumSwitch_, @NonNull TextView emptyView_,
		@NonNull FloatingActionButton fabClear_, @NonNull Switch forceRealIdSwitch_, @NonNull LinearLayout linearLayout_, @NonNull RecyclerView recyclerView_,
		@NonNull Switch saveLogFileSwitch_, @NonNull LinearLayout switchForceRealIdLayout_, @NonNull LinearLayout switchPremiumLayout_,
		@NonNull LinearLayout switchSaveLogFileLayout_) {
		this.rootView = rootView_;
		this.btnApplovinDebugger = btnApplovinDebugger_;
		this.btnFirebaseDefaults = btnFirebaseDefaults_;
		this.btnFirebaseEvents = btnFirebaseEvents_;
		this.btnLocalSavedConfig = btnLocalSavedConfig_;
		this.debugPremiumSwitch = debugPremiumSwitch_;
		this.emptyView = emptyView_;
		this.fabClear = fabClear_;
		this.forceRealIdSwitch = forceRealIdSwitch_;
		this.linearLayout = linearLayout_;
		this.recyclerView = recyclerView_;
		this.saveLogFileSwitch = saveLogFileSwitch_;
		this.switchForceRealIdLayout = switchForceRealIdLayout_;
		this.switchPremiumLayout = switchPremiumLayout_;
		this.switchSaveLogFileLayout = switchSaveLogFileLayout_;
	}

	@NonNull
	public static ActivityDebugBinding bind(@NonNull View view_) {
		// i_ is updated before each lookup, so when a lookup returns null it still holds that
		// view's ID for the error message once the nested ifs fall through.
		int i_ = R.id.btn_applovin_debugger;
		// The cast assumes the layout declares this ID on a Button; a view of another type throws
		// a ClassCastException here instead of the missing-view error.
		Button btnApplovinDebugger_ = (Button) ViewBindings.findChildViewById(view_, i_);
		if (btnApplovinDebugger_ != null) {
			i_ = R.id.btn_firebase_defaults;
			Button btnFirebaseDefaults_ = (Button) ViewBindings.findChildViewById(view_, i_);
			if (btnFirebaseDefaults_ != null) {
				i_ = R.id.btn_firebase_events;
				Button button4 = (Button) ViewBindings.findChildViewById(view_, i_);
				if (button4 != null) {
					i_ = R.id.btn_local_saved_config;
					Button button5 = (Button) ViewBindings.findChildViewById(view_, i_);
					if (button5 != null) {
						i_ = R.id.debug_premium_switch;
						Switch switch4 = (Switch) ViewBindings.findChildViewById(view_, i_);
						if (switch4 != null) {
							i_ = R.id.emptyView;
							TextView textView = (TextView) ViewBindings.findChildViewById(view_, i_);
							if (textView != null) {
								i_ = R.id.fabClear;
								FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view_, i_);
								if (floatingActionButton != null) {
									i_ = R.id.force_real_id_switch;
									Switch switch3 = (Switch) ViewBindings.findChildViewById(view_, i_);
									if (switch3 != null) {
										i_ = R.id.linearLayout;
										LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view_, i_);
										if (linearLayout != null) {
											i_ = R.id.recyclerView;
											RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view_, i_);
											if (recyclerView != null) {
												i_ = R.id.save_log_file_switch;
												Switch switch2 = (Switch) ViewBindings.findChildViewById(view_, i_);
												if (switch2 != null) {
													i_ = R.id.switch_force_real_id_layout;
													LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view_, i_);
													if (linearLayout2 != null) {
														i_ = R.id.switch_premium_layout;
														LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view_, i_);
														if (linearLayout3 != null) {
															i_ = R.id.switch_save_log_file_layout;
															LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view_, i_);
															if (linearLayout4 != null) {
																// This line is reached only when all fourteen
																// lookups succeeded; the root itself is cast to
																// ConstraintLayout, the type that getRoot declares.
																return new ActivityDebugBinding((ConstraintLayout) view_, btnApplovinDebugger_, btnFirebaseDefaults_, button4,
																										button5, switch4, textView, floatingActionButton,
																										switch3, linearLayout, recyclerView,
																										switch2, linearLayout2, linearLayout3,
																										linearLayout4);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if the first two buttons exist but btn_firebase_events is missing, i_ is
		// R.id.btn_firebase_events here and the message ends with that ID's full resource name.
		String resource_ = view_.getResources().getResourceName(i_);
		throw new NullPointerException("Missing required view with ID: ".concat(resource_));
	}

	@NonNull
	public static ActivityDebugBinding inflate(@NonNull LayoutInflater layoutInflater_) {
		return inflate(layoutInflater_, null, false);
	}

	@NonNull
	public static ActivityDebugBinding inflate(@NonNull LayoutInflater layoutInflater_, @Nullable ViewGroup parent_, boolean attachToParent_) {
		// The view is inflated with attachToRoot false and added to parent_ only when
		// attachToParent_ is true, so parent_ must be non-null in that case; the single-argument
		// overload above never attaches.
		View view_ = layoutInflater_.inflate(R.layout.activity_debug, parent_, false);
		if (attachToParent_) {
			parent_.addView(view_);
		}

		return bind(view_);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
