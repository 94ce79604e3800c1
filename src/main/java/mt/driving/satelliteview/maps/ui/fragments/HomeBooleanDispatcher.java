/*
 * Passes a Boolean to one of four navigation handlers on the home fragment and returns their
 * result. Kind picks skills, smart tools, test menu or assistant.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Boolean callback that forwards to the home handler selected by {@code kind}.
 */
public final class HomeBooleanDispatcher implements callbacks.ValueCallback {
    public final int kind;
    public final HomeFragment fragment;

    public HomeBooleanDispatcher(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return HomeFragment.navigateToSkillsSafely(fragment, (Boolean) value);
            case 1:
                return HomeFragment.navigateToSmartToolsSafely(fragment, (Boolean) value);
            case 2:
                return HomeFragment.navigateToTestMenuSafely(fragment, (Boolean) value);
            // Every kind other than 0, 1 and 2 goes to the assistant handler; a non-Boolean value
            // throws ClassCastException first.
            default:
                return HomeFragment.navigateToAssistantSafely(fragment, (Boolean) value);
        }
    }
}
