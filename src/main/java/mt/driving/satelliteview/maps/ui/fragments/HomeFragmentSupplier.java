/*
 * No-argument function that calls one of four HomeFragment navigation methods on the stored
 * fragment and returns that method's result.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function that forwards to the home handler selected by {@code kind}.
 */
public final class HomeFragmentSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The order differs from the click and Boolean dispatchers: 0 is smart tools, 1 test menu,
        // 2 assistant, and anything else skills.
        switch (kind) {
            case 0:
                return HomeFragment.navigateToSmartTools(fragment);
            case 1:
                return HomeFragment.navigateToTestMenu(fragment);
            case 2:
                return HomeFragment.navigateToAssistant(fragment);
            default:
                return HomeFragment.navigateToSkills(fragment);
        }
    }
}
