package blurstate

import android.graphics.Bitmap

/**
 * The activity screen captured by the last CommonDialog.show(), drawn blurred behind the dialog;
 * [callback] is what closing the exit waiting screen runs.
 */
object BlurredBackgroundHolder {
    var bitmap: Bitmap? = null

    @JvmField
    var callback: (() -> Unit)? = null
}
