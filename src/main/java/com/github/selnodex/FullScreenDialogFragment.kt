/*
 * Turns a DialogFragment into an edge-to-edge window that cannot be cancelled. onCreate picks a
 * frameless light Material theme. Once the dialog's window exists, onStart makes it fill the
 * screen with a transparent background and transparent bars, then lets content draw behind the
 * system bars and into the display cutout. Subclasses inherit this window setup and add their own
 * content.
 */
package com.github.selnodex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

open class FullScreenDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the window can later be sized to the
        // full screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        // With cancelable set to false, back presses and outside touches do not dismiss the dialog
        // by themselves; subclasses decide when it closes.
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs in onStart because the dialog and its window exist only after the
        // dialog has been created; if either is null, the whole block is skipped.
        dialog?.window?.apply {
            // 1. Basic Window Setup
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // 2. Transparency
            statusBarColor = Color.TRANSPARENT
            // On API 34 and above the navigation bar is also made transparent and hidden, and it
            // comes back briefly when the user swipes from the edge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                @Suppress("DEPRECATION")
                navigationBarColor = Color.TRANSPARENT
                decorView.windowInsetsController?.let {
                    // Hide the navigation bar
                    it.hide(WindowInsets.Type.navigationBars())
                    // Behavior: Stay hidden until user swipes
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
            // 3. Draw the content behind the system bars
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Force Legacy
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
            } else {
                // From API 31 this call replaces the legacy layout flags used below that level; in
                // both branches the content is laid out under the bars and must apply insets
                // itself.
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // SHORT_EDGES lets the window extend into a cutout on the short screen edges; this
                // attribute exists only from API 28.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
