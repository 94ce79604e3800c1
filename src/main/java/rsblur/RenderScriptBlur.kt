package rsblur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/** Blurs [bitmap] in place with RenderScript's intrinsic blur; throws RSRuntimeException where RenderScript fails. */
@Suppress("DEPRECATION")
object RenderScriptBlur {
    fun blur(context: Context, bitmap: Bitmap) {
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, bitmap)
            val output = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(25f)
            script.setInput(input)
            script.forEach(output)
            output.copyTo(bitmap)
        } finally {
            rs.destroy()
        }
    }
}
