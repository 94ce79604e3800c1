package com.github.cyvirel.base.activities.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.github.cyvirel.utils.R

/**
 * Text button with an optional light band that sweeps across it (shimmer), a rounded
 * background (sb_background, sb_corner_radius) and optional side icons.
 */
class ShimmerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shimmerMatrix = Matrix()
    private var shimmerColor = Color.argb(90, 255, 255, 255)
    private var shimmerWidth = 0f
    private var shimmerAngle = 20f
    private var shimmerDuration = 1500L
    private var shimmering = true
    private var shimmerOffset = 0f
    private var animator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerButton)
        try {
            val bg = a.peekValue(R.styleable.ShimmerButton_sb_background)
            if (bg != null && bg.type >= TypedValue.TYPE_FIRST_COLOR_INT && bg.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                background = GradientDrawable().apply {
                    cornerRadius = a.getDimension(R.styleable.ShimmerButton_sb_corner_radius, 0f)
                    setColor(bg.data)
                }
            } else if (bg != null) {
                background = a.getDrawable(R.styleable.ShimmerButton_sb_background)
            }
            val left = a.getDrawable(R.styleable.ShimmerButton_sb_left_icon)
                ?: a.getDrawable(R.styleable.ShimmerButton_sb_icon)
            val right = a.getDrawable(R.styleable.ShimmerButton_sb_right_icon)
            setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)
            compoundDrawablePadding = maxOf(
                a.getDimensionPixelSize(R.styleable.ShimmerButton_sb_left_icon_padding, 0),
                a.getDimensionPixelSize(R.styleable.ShimmerButton_sb_right_icon_padding, 0)
            )
            shimmerColor = a.getColor(R.styleable.ShimmerButton_shimmer_color, shimmerColor)
            shimmerWidth = a.getDimension(R.styleable.ShimmerButton_shimmer_width, 0f)
            shimmerAngle = a.getFloat(R.styleable.ShimmerButton_shimmer_angle, shimmerAngle)
            shimmerDuration = a.getInt(R.styleable.ShimmerButton_shimmer_duration, shimmerDuration.toInt()).toLong()
            shimmering = a.getBoolean(R.styleable.ShimmerButton_shimmering, shimmering)
        } finally {
            a.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val band = if (shimmerWidth > 0f) shimmerWidth else w / 4f
        shimmerPaint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shimmering) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = shimmerDuration
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    shimmerOffset = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!shimmering || shimmerPaint.shader == null) return
        val band = if (shimmerWidth > 0f) shimmerWidth else width / 4f
        shimmerMatrix.setRotate(shimmerAngle)
        shimmerMatrix.postTranslate(-band + (width + 2 * band) * shimmerOffset, 0f)
        shimmerPaint.shader.setLocalMatrix(shimmerMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shimmerPaint)
    }
}
