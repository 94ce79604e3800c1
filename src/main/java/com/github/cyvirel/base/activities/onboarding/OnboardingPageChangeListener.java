/*
 * Forwards ViewPager2 page events to Kotlin function callbacks. Scroll-state changes pass straight
 * through, and each page selection is reported together with the last-page flag from
 * OnboardingPagerController.
 */
package com.github.cyvirel.base.activities.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnboardingPagerController flagProvider;
    public final Function2<Integer, Boolean, Unit> selectedCallback;
    public final Function1<Integer, Unit> scrollCallback;

    public OnboardingPageChangeListener(Function2<Integer, Boolean, Unit> selectedCallback, OnboardingPagerController flagProvider, Function1<Integer, Unit> scrollCallback) {
        this.selectedCallback = selectedCallback;
        this.flagProvider = flagProvider;
        this.scrollCallback = scrollCallback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollCallback.invoke(state);
    }

    @Override
    public final void onPageSelected(int position) {
        // The last-page flag is read from the controller at selection time rather than computed
        // from position, so it reflects the controller's state when the callback fires.
        Integer boxedPosition = position;
        Boolean lastPage = this.flagProvider.isLastPage();
        this.selectedCallback.invoke(boxedPosition, lastPage);
    }
}
