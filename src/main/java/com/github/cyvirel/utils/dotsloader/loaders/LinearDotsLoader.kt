package com.github.cyvirel.utils.dotsloader.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.cyvirel.utils.R
import java.util.Timer
import ui.tasks.DeferredUiTask

/**
 * A row of loader_noOfDots dots; the dot at selectedDotPos (1-based) is drawn in
 * loader_selectedColor and, with loader_expandOnSelect, at loader_selectedRadius. The position
 * moves one way (loader_isSingleDir) or back and forth (forward), one dot every loader_animDur ms
 * while the view is attached (DeferredUiTask kind 0 on a timer).
 */
class LinearDotsLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var noOfDots: Int
    var selectedDotPos: Int = 1
    var singleDirection: Boolean
    var forward: Boolean = true

    private val radius: Float
    private val selectedRadius: Float
    private val dotsDist: Float
    private val expandOnSelect: Boolean
    private val animDur: Long
    private var timer: Timer? = null
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        val base = context.obtainStyledAttributes(attrs, R.styleable.DotsLoaderBaseView)
        radius = base.getDimension(R.styleable.DotsLoaderBaseView_loader_circleRadius, 6 * density)
        defaultPaint.color = base.getColor(R.styleable.DotsLoaderBaseView_loader_defaultColor, 0xFFBDBDBD.toInt())
        selectedPaint.color = base.getColor(R.styleable.DotsLoaderBaseView_loader_selectedColor, 0xFF1E88E5.toInt())
        animDur = base.getInt(R.styleable.DotsLoaderBaseView_loader_animDur, 500).toLong()
        base.recycle()
        val a = context.obtainStyledAttributes(attrs, R.styleable.LinearDotsLoader)
        noOfDots = a.getInt(R.styleable.LinearDotsLoader_loader_noOfDots, 3)
        selectedRadius = a.getDimension(R.styleable.LinearDotsLoader_loader_selectedRadius, radius + 2 * density)
        dotsDist = a.getDimension(R.styleable.LinearDotsLoader_loader_dotsDist, 4 * density)
        expandOnSelect = a.getBoolean(R.styleable.LinearDotsLoader_loader_expandOnSelect, false)
        singleDirection = a.getBoolean(R.styleable.LinearDotsLoader_loader_isSingleDir, false)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timer = Timer(true).apply { scheduleAtFixedRate(DeferredUiTask(this@LinearDotsLoader, 0), 0, animDur) }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (2 * selectedRadius + (noOfDots - 1) * (2 * radius + dotsDist)).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((2 * selectedRadius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        for (i in 1..noOfDots) {
            val cx = selectedRadius + (i - 1) * (2 * radius + dotsDist)
            val selected = i == selectedDotPos
            val r = if (selected && expandOnSelect) selectedRadius else radius
            canvas.drawCircle(cx, cy, r, if (selected) selectedPaint else defaultPaint)
        }
    }
}
