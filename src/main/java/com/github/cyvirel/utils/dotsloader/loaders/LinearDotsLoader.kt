package com.github.cyvirel.utils.dotsloader.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.cyvirel.utils.R

/**
 * A row of dots of which one, the selected dot (1-based [selectedDotPos]), is drawn larger and
 * in the selected colour. The step that moves the selection (one way, or back and forth along
 * [forward]) is ui/tasks/DeferredUiTask kind 0.
 */
class LinearDotsLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var noOfDots = 3
    var selectedDotPos = 1
    var singleDirection = false
    var forward = true
    var animDur = 500
    private var radius = 0f
    private var selectedRadius = 0f
    private var dotsDist = 0f
    private var expandOnSelect = false
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        radius = 5 * density
        val base = context.obtainStyledAttributes(attrs, R.styleable.DotsLoaderBaseView)
        try {
            animDur = base.getInt(R.styleable.DotsLoaderBaseView_loader_animDur, animDur)
            radius = base.getDimension(R.styleable.DotsLoaderBaseView_loader_circleRadius, radius)
            defaultPaint.color = base.getColor(R.styleable.DotsLoaderBaseView_loader_defaultColor, Color.LTGRAY)
            selectedPaint.color = base.getColor(R.styleable.DotsLoaderBaseView_loader_selectedColor, Color.DKGRAY)
        } finally {
            base.recycle()
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.LinearDotsLoader)
        try {
            noOfDots = a.getInt(R.styleable.LinearDotsLoader_loader_noOfDots, noOfDots)
            dotsDist = a.getDimension(R.styleable.LinearDotsLoader_loader_dotsDist, 3 * density)
            singleDirection = a.getBoolean(R.styleable.LinearDotsLoader_loader_isSingleDir, singleDirection)
            expandOnSelect = a.getBoolean(R.styleable.LinearDotsLoader_loader_expandOnSelect, expandOnSelect)
            selectedRadius = a.getDimension(R.styleable.LinearDotsLoader_loader_selectedRadius, radius + 2 * density)
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val big = if (expandOnSelect) selectedRadius else radius
        val width = (2 * radius * (noOfDots - 1) + 2 * big + dotsDist * (noOfDots - 1)).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * maxOf(big, radius)).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val big = if (expandOnSelect) selectedRadius else radius
        val cy = height / 2f
        var x = paddingLeft.toFloat()
        for (i in 1..noOfDots) {
            val r = if (i == selectedDotPos) big else radius
            canvas.drawCircle(x + r, cy, r, if (i == selectedDotPos) selectedPaint else defaultPaint)
            x += 2 * r + dotsDist
        }
    }
}
