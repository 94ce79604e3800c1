/*
 * Wraps the top_onboarding_container layout, whose root LinearLayout is the only view exposed;
 * inflate builds the tree and bind wraps it without looking up any child ids.
 */
package com.github.cyvirel.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.cyvirel.base.R;

public final class TopOnboardingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopOnboardingContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.top_onboarding_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopOnboardingContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null root into a
    // NullPointerException labelled rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopOnboardingContainerBinding((LinearLayout) rootView);
  }
}
