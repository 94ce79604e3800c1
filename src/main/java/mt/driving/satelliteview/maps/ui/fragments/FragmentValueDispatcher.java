/*
 * One-value callback over eight handlers across the assistant, guide, settings, test menu, map,
 * satellite, checklist and traffic signs screens. Kind picks the handler, and the stored target
 * and the incoming value are cast to that handler's parameter types before the call. The handler's
 * result is returned.
 */
package mt.driving.satelliteview.maps.ui.fragments;

/**
 * Single-argument callback that forwards to the fragment handler selected by {@code kind}.
 */
public final class FragmentValueDispatcher implements callbacks.ValueCallback {
    public final int kind;
    /**
     * A fragment for kinds 0 to 6 and a RecyclerView for the default branch; a mismatch with kind
     * throws ClassCastException when invoke runs.
     */
    public final Object target;

    public FragmentValueDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DrivingAssistantSubmenuFragment$onViewCreated$1.onGuideItemClick(
                        (DrivingAssistantSubmenuFragment) target,
                        (mt.driving.satelliteview.maps.data.models.MainModel) value);
            case 1:
                return TestPrepGuideFragment$onViewCreated$2.navigateToGuideDetail(
                        (TestPrepGuideFragment) target,
                        (mt.driving.satelliteview.maps.data.models.MainModel) value);
            case 2:
                return AppSettingsFragment.showUpdateDialog(
                        (AppSettingsFragment) target,
                        (Boolean) value);
            case 3:
                return DrivingTestMenuFragment.navigateToTestPrepGuide(
                        (DrivingTestMenuFragment) target,
                        (Boolean) value);
            case 4:
                // Kinds 4 and 5 take the same LocusResult type but deliver it to the map and
                // satellite fragments respectively.
                return MapFragment.onLocationResult(
                        (MapFragment) target,
                        (com.calrira.locus.LocusResult) value);
            case 5:
                return SatelliteViewFragment.onLocationResult(
                        (SatelliteViewFragment) target,
                        (com.calrira.locus.LocusResult) value);
            case 6:
                return TestPrepChecklistCategoryFragment.showChecklistDetail(
                        (TestPrepChecklistCategoryFragment) target,
                        (String) value);
            // Kind 7, and any unmatched kind, shows the traffic sign list, with the value expected
            // to be a List.
            default:
                return TrafficSignsFragment.showSignList((androidx.recyclerview.widget.RecyclerView) target, (java.util.List) value);
        }
    }
}
