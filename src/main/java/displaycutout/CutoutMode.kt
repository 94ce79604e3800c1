package displaycutout

import android.view.WindowManager

/** Lets the window draw into the display cutout on the short edges (edge-to-edge). */
fun applyCutoutMode(attrs: WindowManager.LayoutParams) {
    attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
}
