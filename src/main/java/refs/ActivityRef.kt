package refs

/** Holds an activity together with the kind of job it was kept for. */
class ActivityRef(@JvmField val activity: Any, @JvmField val kind: Int)
