package blurstate

import android.graphics.Bitmap

/** The activity screen captured by the last CommonDialog.show(), drawn blurred behind the dialog. */
object BlurredBackgroundHolder {
    var bitmap: Bitmap? = null
}
