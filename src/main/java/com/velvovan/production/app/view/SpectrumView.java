/*
 * Draws a static equalizer icon with one bottom-aligned bar per HEIGHTS entry, inside the padding.
 */
package com.velvovan.production.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 正在播放的频谱图标：几根高低不同的竖条
 */
public class SpectrumView extends View {

    /**
     * Each value is that bar's height as a fraction of the content height.
     */
    private static final float[] HEIGHTS = {0.5f, 0.9f, 0.6f, 1.0f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6666"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        //竖条和间隔等宽
        float barWidth = w / (HEIGHTS.length * 2 - 1);
        float bottom = getPaddingTop() + h;
        for (int i = 0; i < HEIGHTS.length; i++) {
            float left = getPaddingLeft() + i * 2 * barWidth;
            canvas.drawRect(left, bottom - h * HEIGHTS[i], left + barWidth, bottom, paint);
        }
    }
}
