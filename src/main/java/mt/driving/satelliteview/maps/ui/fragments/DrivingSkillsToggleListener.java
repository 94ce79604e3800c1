/*
 * Adapts a one-value callback to the driving-skills navigation handlers. Kind picks one of three
 * handlers, the incoming value is passed on as a Boolean with the stored fragment, and the
 * handler's result is returned.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Boolean callback that forwards to the driving-skills handler selected by {@code kind}.
 */
public final class DrivingSkillsToggleListener implements callbacks.ValueCallback {
    public final int kind;
    public final DrivingSkillsFragment fragment;

    public DrivingSkillsToggleListener(DrivingSkillsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Boolean or null, or the cast throws ClassCastException. Mapping: 0
        // goes to category two, 1 to category three, and every other kind to category one.
        switch (kind) {
            case 0:
                return DrivingSkillsFragment.navigateToCategoryTwo(fragment, (Boolean) value);
            case 1:
                return DrivingSkillsFragment.navigateToCategoryThree(fragment, (Boolean) value);
            default:
                return DrivingSkillsFragment.navigateToCategoryOne(fragment, (Boolean) value);
        }
    }
}
