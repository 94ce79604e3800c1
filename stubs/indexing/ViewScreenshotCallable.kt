// Stand-in for the Facebook SDK's codeless screenshot taker (package-private in facebook-core):
// the view drawn into a bitmap, as a Base64 JPEG.
package indexing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable

class ViewScreenshotCallable(private val view: View) : Callable<String> {
    override fun call(): String {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
