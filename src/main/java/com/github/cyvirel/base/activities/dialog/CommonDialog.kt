/*
 * Shows a full-screen dialog that inflates a view binding and sits over a blurred, tinted copy of
 * the activity's screen. show() draws the activity's root view into a bitmap kept in
 * BlurredBackgroundHolder, and onStart, which runs after that, reads the bitmap back, shrinks it,
 * tints it, blurs it and puts it in an ImageView behind the dialog content. The blur uses
 * RenderScript and falls back to an in-place stack blur of radius 25 when RenderScript throws.
 * While the dialog is attached, the system bars take either the hidden style or the subclass's
 * screen types. The activity is held weakly, and each lifecycle step returns early once it is
 * gone.
 */
package com.github.cyvirel.base.activities.dialog

import androidx.viewbinding.ViewBinding
import blur.BlurParams
import blurstate.BlurredBackgroundHolder
import com.github.cyvirel.base.R.color
import com.github.cyvirel.utils.R.style
import org.osmdroid.tileprovider.modules.d_2
import rsblur.RenderScriptBlur
import systembars.SystemBarsHelper
import app.systemui.EmptyStyleValues
import app.systemui.Hide
import app.systemui.StyleHolder
import app.systemui.ThemeMode
import app.systemui.ThemeWrapper

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.renderscript.RSRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses pass a factory that builds the binding from the dialog's inflater, and an optional
 * callback that runs once the content view is set. They can override the bar styles and the blur
 * and hide flags.
 */
@Keep
abstract class CommonDialog<VB : ViewBinding>(
    activity: Activity,
    private val bindingFactory: (LayoutInflater) -> VB,
    private val onBind: (binding: VB, dialog: Dialog) -> Unit = { _, _ -> }
) : Dialog(activity, style.FullScreenDialogStyle) {

    // A weak reference, so an open dialog does not keep a finished activity alive. When it has
    // been cleared, show() and onStart return early, and setOnDismissListener skips the bar
    // styling.
    private val activityRef = WeakReference(activity)
    // The blurred background view added by the latest onStart.
    private var backgroundView: ImageView? = null
    // Set only in onCreate, so reading it before the dialog is first created throws.
    lateinit var binding: VB

    // The screen and icon types below are used for the dialog's bars when isHideSystemBars is
    // false. setOnDismissListener also applies them to the activity's bars.
    open val statusBarScreenType: StyleHolder
        get() = ThemeWrapper(EmptyStyleValues.EMPTY)

    open val statusBarIconType: ThemeMode
        get() = ThemeMode.LIGHT

    open val navigationBarScreenType: StyleHolder
        get() = ThemeWrapper(EmptyStyleValues.EMPTY)

    open val navigationBarIconType: ThemeMode
        get() = ThemeMode.LIGHT

    /**
     * If it is true, show() captures the activity's screen
     * for the blurred background of the dialog.
     */
    open val isBlur: Boolean
        get() = true

    /**
     * If it is true, both system bars take the hidden style
     * instead of the screen types while the dialog is attached.
     */
    open val isHideSystemBars: Boolean
        get() = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // With the default isHideSystemBars of true, both bars get Hide, but the icon types are
        // still passed through.
        val statusBar = if (isHideSystemBars) Hide(EmptyStyleValues.EMPTY) else statusBarScreenType
        val navigationBar =
            if (isHideSystemBars) Hide(EmptyStyleValues.EMPTY) else navigationBarScreenType
        SystemBarsHelper.styleStatusBar(this, statusBar, statusBarIconType)
        SystemBarsHelper.styleNavigationBar(this, navigationBar, navigationBarIconType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        // The binding is built from the dialog's own inflater, so its views take the dialog's
        // theme.
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)

        // onBind runs after setContentView, so the callback can reach views that are already
        // attached to the window.
        onBind(binding, this)
    }

    override fun onStart() {
        super.onStart()

        // If the activity has been collected, the window is left at its default size and gets no
        // background view.
        val context = activityRef.get() ?: return
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // A zero resource id gives a null tint, which skips drawing entirely, as the comment
            // below describes.
            val tintColorRes = color.default_dialog_bg_blur
            val blurView = ImageView(context)
            blurView.scaleType = ImageView.ScaleType.CENTER_CROP
            val tintColor = if (tintColorRes != 0) {
                ResourcesCompat.getColor(context.resources, tintColorRes, context.theme)
            } else null

            // The view from an earlier onStart is removed first, so showing the dialog again does
            // not stack background views.
            decorView?.rootView?.let { rootView ->
                (rootView as? ViewGroup)?.let { group ->
                    backgroundView?.let { group.removeView(it) }
                    // Index 0 puts the blur view beneath every existing child of the root, so it
                    // draws behind the dialog content.
                    group.addView(blurView, 0)
                    backgroundView = blurView
                }
            }

            // With no captured bitmap, or when isBlur is false, the view gets a dark grey
            // background. With a capture but a zero tint resource id, nothing is drawn on it.
            BlurredBackgroundHolder.bitmap?.takeIf { isBlur }?.also { source ->
                if (tintColor != null) {
                    // An alpha of 200 out of 255 makes the tint about 78% opaque.
                    val overlayColor = ColorUtils.setAlphaComponent(tintColor, 200)
                    View(context).tag = "a"
                    val params = BlurParams()
                    // A sampling of 2 halves each side, so there are a quarter of the pixels to
                    // blur. For example, a 1080x2400 capture is blurred at 540x1200 and then
                    // scaled back up.
                    params.sampling = 2
                    params.color = overlayColor
                    params.width = source.width
                    params.height = source.height
                    val resources = context.resources
                    val blurContext = blurView.context
                    val scaledWidth = params.width / params.sampling
                    val scaledHeight = params.height / params.sampling
                    // Draws the screenshot downscaled and tinted, then blurs it
                    val blurred = if (scaledWidth == 0 || scaledHeight == 0) {
                        null
                    } else {
                        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val scale = 1.0f / params.sampling
                        canvas.scale(scale, scale)
                        val paint = Paint()
                        paint.flags = Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG
                        // SRC_ATOP paints the tint only where the screenshot has coverage and
                        // keeps the screenshot's alpha.
                        paint.colorFilter = PorterDuffColorFilter(params.color, PorterDuff.Mode.SRC_ATOP)
                        canvas.drawBitmap(source, 0.0f, 0.0f, paint)
                        try {
                            // The blur works on the small bitmap in place. The fallback writes its
                            // result into the same bitmap, so both paths leave it ready for the
                            // upscale below.
                            RenderScriptBlur.blur(blurContext, bitmap)
                        } catch (e: RSRuntimeException) {
                            // Stack blur with radius 25 when RenderScript is unavailable
                            val width = bitmap.width
                            val height = bitmap.height
                            // The fallback first blurs rows into the separate reds, greens and
                            // blues arrays, then blurs columns from those arrays back into pixels.
                            val pixelCount = width * height
                            val pixels = IntArray(pixelCount)
                            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                            val maxX = width - 1
                            val maxY = height - 1
                            val reds = IntArray(pixelCount)
                            val greens = IntArray(pixelCount)
                            val blues = IntArray(pixelCount)
                            val edges = IntArray(max(width, height))
                            // 676 = 26 * 26, the sum of the kernel weights
                            val divide = IntArray(173056)
                            // The largest weighted sum is 255 * 676 = 172380, which is below
                            // 173056 = 256 * 676, so every sum is a valid index into this lookup
                            // table of quotients.
                            for (i in 0 until 173056) {
                                divide[i] = i / 676
                            }
                            // A ring of 51 = 2 * 25 + 1 entries holds the RGB values under the
                            // current window.
                            val stack = Array(51) { IntArray(3) }
                            var index = 0
                            var rowStart = 0
                            for (y in 0 until height) {
                                var redSum = 0
                                var greenSum = 0
                                var blueSum = 0
                                var redOut = 0
                                var greenOut = 0
                                var blueOut = 0
                                var redIn = 0
                                var greenIn = 0
                                var blueIn = 0
                                // Before the first output, the window is filled around x = 0.
                                // Indexes left of the edge clamp to column 0, so pixel 0 fills 26
                                // slots.
                                for (i in -25..25) {
                                    val pixel = pixels[min(maxX, max(i, 0)) + index]
                                    val entry = stack[i + 25]
                                    entry[0] = (pixel and 0xff0000) shr 16
                                    entry[1] = (pixel and 0xff00) shr 8
                                    entry[2] = pixel and 0xff
                                    // The weights rise from 1 at the ends of the window to 26 at
                                    // the centre, and they add up to 676.
                                    val weight = 26 - abs(i)
                                    redSum += entry[0] * weight
                                    greenSum += entry[1] * weight
                                    blueSum += entry[2] * weight
                                    // The In sums hold the right half of the window, and the Out
                                    // sums hold the left half including the centre. Moving one
                                    // step adds In to the total and subtracts Out, which shifts
                                    // every weight by one.
                                    if (i > 0) {
                                        redIn += entry[0]
                                        greenIn += entry[1]
                                        blueIn += entry[2]
                                    } else {
                                        redOut += entry[0]
                                        greenOut += entry[1]
                                        blueOut += entry[2]
                                    }
                                }
                                var stackPointer = 25
                                for (x in 0 until width) {
                                    // Each output is the weighted sum divided by 676, looked up in
                                    // the table instead of divided.
                                    reds[index] = divide[redSum]
                                    greens[index] = divide[greenSum]
                                    blues[index] = divide[blueSum]
                                    redSum -= redOut
                                    greenSum -= greenOut
                                    blueSum -= blueOut
                                    // Slot (pointer + 26) % 51 holds the leftmost entry. Its
                                    // values leave Out, and the slot is reused for the pixel that
                                    // enters on the right.
                                    val entry = stack[(stackPointer + 26) % 51]
                                    redOut -= entry[0]
                                    greenOut -= entry[1]
                                    blueOut -= entry[2]
                                    // The clamped right-edge column, min(x + 26, maxX), is the
                                    // same for every row, so it is computed only on the first row
                                    // and cached.
                                    if (y == 0) {
                                        edges[x] = min(x + 26, maxX)
                                    }
                                    val pixel = pixels[rowStart + edges[x]]
                                    entry[0] = (pixel and 0xff0000) shr 16
                                    entry[1] = (pixel and 0xff00) shr 8
                                    entry[2] = pixel and 0xff
                                    redIn += entry[0]
                                    greenIn += entry[1]
                                    blueIn += entry[2]
                                    redSum += redIn
                                    greenSum += greenIn
                                    blueSum += blueIn
                                    // After the pointer advances, the new centre entry moves from
                                    // the In half to the Out half.
                                    stackPointer = (stackPointer + 1) % 51
                                    val next = stack[stackPointer % 51]
                                    redOut += next[0]
                                    greenOut += next[1]
                                    blueOut += next[2]
                                    redIn -= next[0]
                                    greenIn -= next[1]
                                    blueIn -= next[2]
                                    index++
                                }
                                rowStart += width
                            }
                            // The vertical pass mirrors the horizontal one. Here the offsets step
                            // by whole rows, and samples are read from the row results.
                            for (x in 0 until width) {
                                var offset = -25 * width
                                var redSum = 0
                                var greenSum = 0
                                var blueSum = 0
                                var redOut = 0
                                var greenOut = 0
                                var blueOut = 0
                                var redIn = 0
                                var greenIn = 0
                                var blueIn = 0
                                for (i in -25..25) {
                                    val sample = max(0, offset) + x
                                    val entry = stack[i + 25]
                                    entry[0] = reds[sample]
                                    entry[1] = greens[sample]
                                    entry[2] = blues[sample]
                                    val weight = 26 - abs(i)
                                    redSum += reds[sample] * weight
                                    greenSum += greens[sample] * weight
                                    blueSum += blues[sample] * weight
                                    if (i > 0) {
                                        redIn += entry[0]
                                        greenIn += entry[1]
                                        blueIn += entry[2]
                                    } else {
                                        redOut += entry[0]
                                        greenOut += entry[1]
                                        blueOut += entry[2]
                                    }
                                    if (i < maxY) {
                                        offset += width
                                    }
                                }
                                var target = x
                                var stackPointer = 25
                                for (y in 0 until height) {
                                    // The mask keeps each pixel's original alpha byte and replaces
                                    // only its RGB with the blurred column value.
                                    pixels[target] = (pixels[target] and 0xffffff.inv()) or
                                        (divide[redSum] shl 16) or (divide[greenSum] shl 8) or divide[blueSum]
                                    redSum -= redOut
                                    greenSum -= greenOut
                                    blueSum -= blueOut
                                    val entry = stack[(stackPointer + 26) % 51]
                                    redOut -= entry[0]
                                    greenOut -= entry[1]
                                    blueOut -= entry[2]
                                    // Row offsets clamped to the last row are cached on the first
                                    // column, in the same way the row pass caches columns.
                                    if (x == 0) {
                                        edges[y] = min(y + 26, maxY) * width
                                    }
                                    val sample = x + edges[y]
                                    entry[0] = reds[sample]
                                    entry[1] = greens[sample]
                                    entry[2] = blues[sample]
                                    redIn += entry[0]
                                    greenIn += entry[1]
                                    blueIn += entry[2]
                                    redSum += redIn
                                    greenSum += greenIn
                                    blueSum += blueIn
                                    stackPointer++
                                    stackPointer %= 51
                                    val next = stack[stackPointer]
                                    redOut += next[0]
                                    greenOut += next[1]
                                    blueOut += next[2]
                                    redIn -= next[0]
                                    greenIn -= next[1]
                                    blueIn -= next[2]
                                    target += width
                                }
                            }
                            // The fallback result is written back so that it replaces the tinted,
                            // unblurred pixels.
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                        }
                        if (params.sampling == 1) {
                            bitmap
                        } else {
                            // The blurred bitmap is scaled back to the capture's size with
                            // filtering, and the small copy is recycled because only the scaled
                            // one is kept.
                            val scaled = Bitmap.createScaledBitmap(bitmap, params.width, params.height, true)
                            bitmap.recycle()
                            scaled
                        }
                    }
                    // CENTER_CROP fills the window with the full-size result.
                    blurView.setImageDrawable(BitmapDrawable(resources, blurred))
                }
            } ?: blurView.setBackgroundColor(Color.DKGRAY)
        }
    }

    // It is final so that subclasses cannot bypass the click binding. A true flag attaches a
    // dismiss action to the root's first child, while false only forwards the flag.
    final override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)

        if (flag) {
            // The root's first child dismisses the dialog
            window?.decorView?.rootView?.let { rootView ->
                if (rootView is ViewGroup) {
                    rootView.getChildAt(0)?.let { child -> d_2.t(child, { dismiss() }, null) }
                }
            }
        }
    }


    // This applies the screen types to the activity's bars at the moment a listener is set, then
    // registers the listener as usual.
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        activityRef.get()?.let {
            SystemBarsHelper.styleStatusBar(it, statusBarScreenType, statusBarIconType)
            SystemBarsHelper.styleNavigationBar(it, navigationBarScreenType, navigationBarIconType)
        }

        super.setOnDismissListener(listener)
    }

    override fun show() {
        val context = activityRef.get() ?: return
        // Showing over a finishing or destroyed activity is skipped, so nothing is captured and no
        // window is added.
        if (context.isFinishing || context.isDestroyed) return

        // The capture must come before super.show(), because onStart, which super.show() triggers,
        // reads the stored bitmap.
        if (isBlur) {
            val window = context.window
            // A root with no size yet stores null, which gives the dark grey fallback in onStart.
            // With isBlur false, the stored bitmap is left untouched, and onStart ignores it.
            BlurredBackgroundHolder.bitmap = window?.decorView?.rootView?.let { view ->
                if (view.width > 0 && view.height > 0) {
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                        val canvas = Canvas(bitmap)
                        view.draw(canvas)
                    }
                } else null
            }
        }
        // This call creates the dialog if needed, which runs onCreate and then onStart.
        super.show()
    }

    // Being static, the handler can be bound from layouts or Java code without an instance field.
    // The view argument is ignored.
    companion object {
        /** A tap on the dialog's backdrop closes it. */
        @JvmStatic
        fun onViewClicked(dialog: CommonDialog<*>, view: View) = dialog.dismiss()
    }
}
