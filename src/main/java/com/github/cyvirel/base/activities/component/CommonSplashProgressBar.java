package com.github.cyvirel.base.activities.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/** The splash and update progress: a track with an indicator (a bar or a ring), and the percent as text. */
public class CommonSplashProgressBar extends View {
    private int progress;
    private boolean horizontal;
    private boolean textVisible = true;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonSplashProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFBDBDBD);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setColor(0xFF1E88E5);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFF212121);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = Math.max(0, Math.min(100, progress)); invalidate(); }

    public boolean isHorizontal() { return horizontal; }

    public void setHorizontal(boolean horizontal) { this.horizontal = horizontal; invalidate(); }

    public boolean isTextVisible() { return textVisible; }

    public void setTextVisible(boolean textVisible) { this.textVisible = textVisible; invalidate(); }

    public void setTrackColor(@ColorRes int color) { trackPaint.setColor(ContextCompat.getColor(getContext(), color)); invalidate(); }

    public void setIndicatorColor(@ColorRes int color) { indicatorPaint.setColor(ContextCompat.getColor(getContext(), color)); invalidate(); }

    public void setTextColor(@ColorRes int color) { textPaint.setColor(ContextCompat.getColor(getContext(), color)); invalidate(); }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (horizontal) {
            float thickness = h / 2f, y = h / 2f;
            trackPaint.setStrokeWidth(thickness);
            indicatorPaint.setStrokeWidth(thickness);
            canvas.drawLine(thickness, y, w - thickness, y, trackPaint);
            if (progress > 0) canvas.drawLine(thickness, y, thickness + (w - 2 * thickness) * progress / 100f, y, indicatorPaint);
        } else {
            float thickness = Math.min(w, h) / 10f, r = Math.min(w, h) / 2f - thickness;
            trackPaint.setStyle(Paint.Style.STROKE);
            indicatorPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(thickness);
            indicatorPaint.setStrokeWidth(thickness);
            RectF oval = new RectF(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r);
            canvas.drawArc(oval, 0f, 360f, false, trackPaint);
            canvas.drawArc(oval, -90f, 360f * progress / 100f, false, indicatorPaint);
        }
        if (textVisible) {
            textPaint.setTextSize(horizontal ? h * 0.4f : Math.min(w, h) / 5f);
            canvas.drawText(progress + "%", w / 2, h / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
