package org.osmdroid.tileprovider.modules

import android.content.Context
import android.widget.Toast

/** The app's toast helper (not osmdroid's). */
object e_2 {

    @JvmStatic
    fun q(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
