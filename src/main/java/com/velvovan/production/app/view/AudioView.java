/*
 * Draws a fixed wave whose shape depends only on the view's width and height; the class takes no
 * audio data.
 */
package com.velvovan.production.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音页的音频波形
 */
public class AudioView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6666"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float centerY = getHeight() / 2f;
        path.reset();
        path.moveTo(0, centerY);
        //振幅从两端向中间变大
        for (int x = 0; x <= w; x += 4) {
            // The envelope sin(πx/w) is 0 at both edges and peaks in the middle: with w = 400, x =
            // 200 gives the full 0.8·centerY.
            double amplitude = centerY * 0.8 * Math.sin(Math.PI * x / w);
            // sin(x/6) repeats every 2π·6 ≈ 38px, which gives the oscillation inside the envelope.
            path.lineTo(x, (float) (centerY + amplitude * Math.sin(x / 6.0)));
        }
        canvas.drawPath(path, paint);
    }
}
