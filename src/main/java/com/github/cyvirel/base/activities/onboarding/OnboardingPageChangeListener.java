package com.github.cyvirel.base.activities.onboarding;

import androidx.viewpager2.widget.l_2;

import callbacks.PairCallback;

public final class OnboardingPageChangeListener extends l_2 {
    public final OnboardingPagerController flagProvider;
    public final PairCallback selectedCallback;
    public final OnboardingBooleanIntCallback scrollCallback;

    public OnboardingPageChangeListener(PairCallback selectedCallback, OnboardingPagerController flagProvider, OnboardingBooleanIntCallback scrollCallback) {
        this.selectedCallback = selectedCallback;
        this.flagProvider = flagProvider;
        this.scrollCallback = scrollCallback;
    }

    @Override
    public final void a(int state) {
        this.scrollCallback.invoke(state);
    }

    @Override
    public final void c(int position) {
        Integer boxedPosition = position;
        Boolean lastPage = this.flagProvider.isLastPage();
        this.selectedCallback.invoke(boxedPosition, lastPage);
    }
}
