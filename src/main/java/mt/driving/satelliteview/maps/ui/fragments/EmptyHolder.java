/*
 * Declares an empty final class with no fields or methods.
 */
package mt.driving.satelliteview.maps.ui.fragments;

public final class EmptyHolder {}
