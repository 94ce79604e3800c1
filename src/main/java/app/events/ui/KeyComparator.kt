package app.events.ui

/** Orders the debug screen's lines: kind 0 puts the newest logged first. */
class KeyComparator(val kind: Int) : Comparator<DebugItem> {
    override fun compare(a: DebugItem, b: DebugItem): Int = compareValues(b.timestamp, a.timestamp)
}
