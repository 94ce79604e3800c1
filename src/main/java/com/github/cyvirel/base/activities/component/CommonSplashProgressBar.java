package com.github.cyvirel.base.activities.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Progress of the splash and loading screens, 0..100: a horizontal bar or a ring, with the
 * percentage written in the middle when the text is visible.
 */
public class CommonSplashProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private boolean horizontal;
    private boolean textVisible = true;

    public CommonSplashProgressBar(Context context) {
        this(context, null);
    }

    public CommonSplashProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
        indicatorPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public boolean isHorizontal() { return horizontal; }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }

    public boolean isTextVisible() { return textVisible; }

    public void setTextVisible(boolean textVisible) {
        this.textVisible = textVisible;
        invalidate();
    }

    public void setTrackColor(int colorRes) {
        trackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setIndicatorColor(int colorRes) {
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setTextColor(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (horizontal) {
            float r = h / 2f;
            bounds.set(0, 0, w, h);
            canvas.drawRoundRect(bounds, r, r, trackPaint);
            bounds.set(0, 0, w * progress / 100f, h);
            canvas.drawRoundRect(bounds, r, r, indicatorPaint);
        } else {
            float stroke = Math.min(w, h) / 10f;
            trackPaint.setStyle(Paint.Style.STROKE);
            indicatorPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(stroke);
            indicatorPaint.setStrokeWidth(stroke);
            bounds.set(stroke, stroke, w - stroke, h - stroke);
            canvas.drawArc(bounds, 0, 360, false, trackPaint);
            canvas.drawArc(bounds, -90, 360f * progress / 100f, false, indicatorPaint);
        }
        if (textVisible) {
            float y = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(progress + "%", w / 2f, y, textPaint);
        }
    }
}
