package cpm

/** Adjust event tokens by cumulative CPM threshold, set up by the splash for AdjustTracker. */
object CpmEvents {
    @JvmField
    val cpmHashMap = HashMap<Int, String>()
}
