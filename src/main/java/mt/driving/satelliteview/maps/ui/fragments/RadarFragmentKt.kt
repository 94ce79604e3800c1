/*
 * Holds the zoom bounds 5 and 20 as file-private constants.
 */
@file:JvmName("RadarFragmentKt")
@file:JvmMultifileClass

package mt.driving.satelliteview.maps.ui.fragments

private const val MIN_ZOOM_LEVEL = 5
private const val MAX_ZOOM_LEVEL = 20
