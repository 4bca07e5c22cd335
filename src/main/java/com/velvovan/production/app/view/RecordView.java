/*
 * Draws a circular progress ring for a timed recording and calls OnCountDownListener when
 * countdownTime seconds have passed. start() posts the tick runnable on a main-thread Handler, and
 * tick reposts itself every 100 ms. Each tick recomputes elapsed from the uptime clock and
 * requests a redraw. onDraw turns elapsed into an arc sweep and a seconds label. Pending ticks are
 * cleared by stop(), by a restart and on detach.
 */
package com.velvovan.production.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音进度圆环，计时到 countdownTime 秒时回调 OnCountDownListener
 */
public class RecordView extends View {

    /**
     *倒计时模式，中间显示剩余秒数，否则显示已录秒数
     */
    private static final int MODEL_COUNTDOWN = 1;

    /**
     * Length of the run in seconds. Set it before start(): a value of 0 makes the first tick
     * finish at once and fire the listener.
     */
    private int countdownTime;
    /**
     * Only MODEL_COUNTDOWN shows remaining seconds; any other value shows elapsed seconds.
     */
    private int model;
    private long startTime;
    private long elapsed;
    private OnCountDownListener onCountDownListener;
    /**
     * Uses the main looper so tick runs on the UI thread, where invalidate() may be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Elapsed time comes from the start timestamp rather than from counting ticks, so late
            // posts don't skew it. Clamping happens before the scheduled draw runs, so the arc
            // never passes 360 degrees.
            elapsed = SystemClock.uptimeMillis() - startTime;
            invalidate();
            if (elapsed >= countdownTime * 1000L) {
                elapsed = countdownTime * 1000L;
                if (onCountDownListener != null) {
                    onCountDownListener.onCountDown();
                }
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10);
        textPaint.setColor(Color.parseColor("#FF6666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40);
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * 从 0 开始计时
     */
    public void start() {
        // Removes any earlier loop so that calling start() twice doesn't run two ticks in
        // parallel.
        handler.removeCallbacks(tick);
        startTime = SystemClock.uptimeMillis();
        elapsed = 0;
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        elapsed = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // Subtracts the stroke width so the stroke stays inside the view. For 200x300 with stroke
        // 10, size is 190 and the rect spans (5,55)-(195,245).
        float size = Math.min(getWidth(), getHeight()) - stroke;
        rect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        ringPaint.setColor(Color.parseColor("#F0F0F0"));
        canvas.drawOval(rect, ringPaint);
        // Guards against dividing by zero. With 15 s and 7500 ms elapsed, the sweep is 180 degrees
        // from the top.
        if (countdownTime > 0) {
            ringPaint.setColor(Color.parseColor("#FF6666"));
            canvas.drawArc(rect, -90, 360f * elapsed / (countdownTime * 1000L), false, ringPaint);
        }
        // Uses integer seconds: with 7500 ms elapsed and 15 s, countdown mode shows 8s and the
        // other mode shows 7s.
        long seconds = model == MODEL_COUNTDOWN ? countdownTime - elapsed / 1000 : elapsed / 1000;
        // Shifting the baseline by half of ascent plus descent centres the text vertically.
        canvas.drawText(seconds + "s", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    public interface OnCountDownListener {
        void onCountDown();
    }
}
