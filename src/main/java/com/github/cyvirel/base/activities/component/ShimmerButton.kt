package com.github.cyvirel.base.activities.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.github.cyvirel.utils.R

/**
 * A rounded button (sb_background, sb_corner_radius) over which a light band sweeps while
 * `shimmering` is on (shimmer_color, shimmer_width, shimmer_duration).
 */
class ShimmerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shimmerMatrix = Matrix()
    private val shimmerColor: Int
    private val shimmerWidth: Float
    private var shimmerOffset = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerButton)
        val radius = a.getDimension(R.styleable.ShimmerButton_sb_corner_radius, 0f)
        if (a.hasValue(R.styleable.ShimmerButton_sb_background)) {
            background = GradientDrawable().apply {
                cornerRadius = radius
                setColor(a.getColor(R.styleable.ShimmerButton_sb_background, 0))
            }
        }
        shimmerColor = a.getColor(R.styleable.ShimmerButton_shimmer_color, 0x66FFFFFF)
        shimmerWidth = a.getDimension(R.styleable.ShimmerButton_shimmer_width, 40f * resources.displayMetrics.density)
        val duration = a.getInt(R.styleable.ShimmerButton_shimmer_duration, 1500)
        val shimmering = a.getBoolean(R.styleable.ShimmerButton_shimmering, true)
        a.recycle()
        gravity = Gravity.CENTER
        isClickable = true
        if (shimmering) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration.toLong()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    shimmerOffset = it.animatedValue as Float
                    invalidate()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null || width == 0) return
        if (shimmerPaint.shader == null) {
            shimmerPaint.shader = LinearGradient(0f, 0f, shimmerWidth, 0f,
                intArrayOf(0x00FFFFFF, shimmerColor, 0x00FFFFFF), null, Shader.TileMode.CLAMP)
        }
        shimmerMatrix.setTranslate(-shimmerWidth + (width + shimmerWidth) * shimmerOffset, 0f)
        shimmerPaint.shader.setLocalMatrix(shimmerMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shimmerPaint)
    }
}
