/*
 * Draws a grey track, a red span between two circular thumbs and a time label above each thumb,
 * and moves the thumbs by touch. Positions are stored as values 0–MAX and mapped to x through
 * startX and trackWidth, so drawing and touch share one mapping. The labels are plain strings set
 * by the caller: dragging changes only the values, never the labels.
 */
package com.velvovan.production.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块区间选择，位置为 0–100，滑块上方显示 "mm:ss:SSS" 时间；
 * 只有用户拖动时回调 MoveListener，代码设置位置或时间不回调
 */
public class DoubleSeekView extends View {

    /**
     * Values run from 0 to MAX, so changing MAX rescales curMinValue, curMaxValue and what
     * MoveListener reports.
     */
    private static final long MAX = 100;
    private static final int NONE = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private long curMinValue = 0;
    private long curMaxValue = MAX;
    private String minTime = "00:00:000";
    private String maxTime = "00:00:000";
    private int dragging = NONE;
    private MoveListener moveListener;
    private final float thumbRadius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setStrokeWidth(4 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
        invalidate();
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
        invalidate();
    }

    public void setCurMinValue(long curMinValue, String minTime) {
        this.curMinValue = curMinValue;
        this.minTime = minTime;
        invalidate();
    }

    public void setCurMaxValue(long curMaxValue, String maxTime) {
        this.curMaxValue = curMaxValue;
        this.maxTime = maxTime;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one line of label text above a full thumb, plus vertical padding; the
        // width follows the parent's spec.
        int height = (int) (textPaint.getFontSpacing() + thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float startX() {
        return getPaddingLeft() + thumbRadius;
    }

    /**
     * Thumb centres stay one radius inside the padding, so a thumb at 0 or at MAX is drawn whole.
     */
    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
    }

    private float xOf(long value) {
        // Example: width 300, no padding and density 1 give startX 10 and trackWidth 280, so value
        // 50 maps to x = 150.
        return startX() + trackWidth() * value / MAX;
    }

    private long valueOf(float x) {
        // The inverse of xOf, rounded and clamped: with the sizes above, x = 150 gives 50, and x =
        // 5 gives -2, which is clamped to 0.
        long value = Math.round((x - startX()) / trackWidth() * MAX);
        return Math.max(0, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits one radius above the bottom padding, so the thumbs' lower edge touches
        // the padding.
        float lineY = getHeight() - getPaddingBottom() - thumbRadius;
        // Subtracting descent keeps the labels' descenders clear of the top of the thumb.
        float textY = lineY - thumbRadius - textPaint.descent();
        float minX = xOf(curMinValue);
        float maxX = xOf(curMaxValue);
        linePaint.setColor(Color.parseColor("#F0F0F0"));
        canvas.drawLine(startX(), lineY, startX() + trackWidth(), lineY, linePaint);
        linePaint.setColor(Color.parseColor("#FF6666"));
        canvas.drawLine(minX, lineY, maxX, lineY, linePaint);
        canvas.drawCircle(minX, lineY, thumbRadius, linePaint);
        canvas.drawCircle(maxX, lineY, thumbRadius, linePaint);
        canvas.drawText(minTime, minX, textY, textPaint);
        canvas.drawText(maxTime, maxX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view consumes no touches, so they go back to the parent.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下时选中离手指近的滑块，两个滑块重合时按手指在哪一边选
                float toMin = Math.abs(event.getX() - xOf(curMinValue));
                float toMax = Math.abs(event.getX() - xOf(curMaxValue));
                // With both thumbs at 50 (x = 150), a finger at 140 picks the min thumb and a
                // finger at 160 picks the max thumb.
                dragging = toMin < toMax || (toMin == toMax && event.getX() < xOf(curMinValue)) ? MIN_THUMB : MAX_THUMB;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Falling through from ACTION_DOWN makes the chosen thumb jump to the finger on
                // the first touch.
                long value = valueOf(event.getX());
                if (dragging == MIN_THUMB) {
                    // Each thumb is clamped by the other, so after a drag curMinValue ≤
                    // curMaxValue, and the two may become equal.
                    curMinValue = Math.min(value, curMaxValue);
                } else if (dragging == MAX_THUMB) {
                    curMaxValue = Math.max(value, curMinValue);
                }
                invalidate();
                if (moveListener != null) {
                    // Reported on every down and move event, even when neither value changed.
                    moveListener.move(curMinValue, curMaxValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture; the next ACTION_DOWN picks a thumb again.
                dragging = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface MoveListener {
        void move(long left, long right);
    }
}
