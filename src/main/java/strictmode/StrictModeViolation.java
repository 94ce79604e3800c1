package strictmode;

/**
 * Options for strict mode: penalties and the violations to detect.
 */
public enum StrictModeViolation {

    /**
     * Log a message to logcat whenever a strict mode violation occurs.
     */
    PENALTY_LOG,

    /**
     * Crash the app whenever a strict mode violation occurs.
     */
    PENALTY_DEATH,

    /**
     * Detect Fragment reuse.
     */
    DETECT_FRAGMENT_REUSE,

    /**
     * Detect Fragment tag usage.
     */
    DETECT_FRAGMENT_TAG_USAGE,

    /**
     * Detect wrong nesting of Fragments.
     */
    DETECT_WRONG_NESTED_HIERARCHY,

    /**
     * Detect usage of {@link Fragment#setRetainInstance(boolean)}.
     */
    DETECT_RETAIN_INSTANCE_USAGE,

    /**
     * Detect usage of {@link Fragment#setUserVisibleHint(boolean)}.
     */
    DETECT_SET_USER_VISIBLE_HINT,

    /**
     * Detect usage of {@link Fragment#setTargetFragment(Fragment, int)} and {@link
     * Fragment#getTargetFragment()}.
     */
    DETECT_TARGET_FRAGMENT_USAGE,

    /**
     * Detect when an improper {@link Fragment} container is used.
     */
    DETECT_WRONG_FRAGMENT_CONTAINER
}
