/*
 * Shows one traffic sign's details and image, and lets the user share that image with the sign's
 * name and description. onCreate binds the sign and loads imageUrl with Glide, and onStart sets
 * the window background. The share button renders the image view's current drawable to a 1024x1024
 * bitmap, stores it through MediaStore and opens a share chooser. A missing drawable, a failed
 * insert or a failed launch each end in an error toast.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.github.cyvirel.base.activities.dialog.CommonDialog
import java.io.ByteArrayOutputStream
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.TrafficSign
import mt.driving.satelliteview.maps.databinding.DialogSignDetailBinding
import org.osmdroid.tileprovider.modules.d_2

class SignDetailDialog(val activity: Activity, private val _sign: TrafficSign) : CommonDialog<DialogSignDetailBinding>(
    activity, DialogSignDetailBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            sign = _sign
            val context = root.context
            // Glide loads asynchronously, so a share tapped before the load finishes uses whatever
            // drawable the view holds at that moment, or shows the null-drawable toast.
            Glide.with(context).load(_sign.imageUrl).fitCenter().into(image)
            d_2.t(close, ::onCloseClicked, "signs_detail_close")
            d_2.t(share, ::onShareClicked, "signs_detail_share")
        }
    }

    override fun onStart() {
        super.onStart()

        val window = window
        if (window != null) {
            val colorRes = intArrayOf(R.color.transparent)
            var background: GradientDrawable? = null
            if (colorRes.isNotEmpty()) {
                // Resource id 0 maps to null and is dropped, so a list holding only zeros leaves
                // background null.
                val colors = colorRes.map { if (it == 0) null else activity.resources.getColor(it, activity.theme) }
                    .filterNotNull()
                    .toIntArray()
                if (colors.isNotEmpty()) {
                    // A gradient needs at least two colors
                    val gradientColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
                    background = GradientDrawable()
                    background.colors = gradientColors
                    background.cornerRadius = 0f
                    background.orientation = GradientDrawable.Orientation.TL_BR
                }
            }
            // Here the one transparent color becomes a two-stop gradient of that same color, which
            // gives a flat fill with square corners.
            window.setBackgroundDrawable(background)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onShareClicked(view: View) {
        sharePhoto()
    }

    private fun Context.getImageUri(inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // A null path from insertImage makes this return null, which sharePhoto reports with a
        // toast; otherwise the string is parsed as the content URI to share.
        val path: String = MediaStore.Images.Media.insertImage(contentResolver, inImage, "Title", null) ?: return null
        return Uri.parse(path)
    }

    private fun sharePhoto() {
        val image = binding.image.drawable
        if (image == null) {
            Toast.makeText(activity, R.string.error_text, Toast.LENGTH_SHORT).show()
            return
        }
        val imageBitmap: Bitmap
        // Bitmaps are scaled to exactly 1024x1024 without keeping the aspect ratio, so a 512x256
        // image is stretched; a bitmap that is already 1024x1024 is reused as is.
        if (image is BitmapDrawable) {
            val bitmapDrawable = image as BitmapDrawable?

            if (bitmapDrawable!!.bitmap != null) {
                val desiredWidth = 1024
                val desiredHeight = 1024

                val existingWidth = bitmapDrawable.bitmap.width
                val existingHeight = bitmapDrawable.bitmap.height

                imageBitmap = if (desiredWidth == existingWidth && desiredHeight == existingHeight) bitmapDrawable.bitmap
                else Bitmap.createScaledBitmap(bitmapDrawable.bitmap, desiredWidth, desiredHeight, true)
            } else throw IllegalArgumentException("bitmap is null")
        } else {
            // The view's bounds are saved because drawing needs bounds of 0..1024, and restoring
            // them afterwards keeps the on-screen drawable laid out as before.
            val drawableRect = image.bounds
            val left = drawableRect.left
            val top = drawableRect.top
            val right = drawableRect.right
            val bottom = drawableRect.bottom

            val bmp = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)

            image.setBounds(0, 0, 1024, 1024)

            // Draw it onto the canvas
            val canvas = Canvas(bmp)
            image.draw(canvas)

            image.setBounds(left, top, right, bottom)
            imageBitmap = bmp
        }

        val uri = activity.getImageUri(imageBitmap)

        if (uri != null) {
            try {
                // sign is set in onCreate; if it is null, desc is null for both the text extra and
                // the chooser title.
                val desc = binding.sign?.let {
                    "${it.name}\n${it.description}"
                }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, desc)
                // addFlags combines with the earlier call, so the intent ends up granting both
                // read and write URI permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val chooser = Intent.createChooser(shareIntent, desc)
                activity.startActivity(chooser)
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.error_text, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, R.string.error_text, Toast.LENGTH_SHORT).show()
        }
    }

    override val isBlur: Boolean get() {
        return false
    }
}
