package app.util

import android.content.Context
import android.widget.Toast

/** The app's toast helper. */
object ToastHelper {

    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
