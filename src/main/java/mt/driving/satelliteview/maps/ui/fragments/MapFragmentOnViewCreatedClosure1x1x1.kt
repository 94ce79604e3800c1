/*
 * Permission callback that runs the fragment's statusCheck only when access is granted; a denial
 * does nothing.
 */
package mt.driving.satelliteview.maps.ui.fragments

import permissions.PermissionResultListener

class MapFragmentOnViewCreatedClosure1x1x1(private val fragment: MapFragment) :
    PermissionResultListener {
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.statusCheck()
        }
    }
}
