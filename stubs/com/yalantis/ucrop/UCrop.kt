// Stands in for uCrop (com.yalantis.ucrop, not on Maven Central): the extras the app sets, and a
// crop screen that writes the picked image, scaled down to the maximum size asked for, to the
// output uri and returns it.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

object UCrop {
    const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
    const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
    const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
    const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
    const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
    const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"

    object Options {
        const val EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor"
        const val EXTRA_COLOR_CONTROLS_WIDGET_ACTIVE = "com.yalantis.ucrop.UcropColorControlsWidgetActive"
        const val EXTRA_UCROP_TITLE_TEXT_TOOLBAR = "com.yalantis.ucrop.UcropToolbarTitleText"
    }
}

class UCropActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        val picture = input?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (picture == null || output == null) {
            setResult(RESULT_CANCELED)
        } else {
            val maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, picture.width)
            val maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, picture.height)
            val scale = minOf(1f, maxX.toFloat() / picture.width, maxY.toFloat() / picture.height)
            val scaled = Bitmap.createScaledBitmap(picture, (picture.width * scale).toInt().coerceAtLeast(1), (picture.height * scale).toInt().coerceAtLeast(1), true)
            contentResolver.openOutputStream(output)?.use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        }
        finish()
    }
}
