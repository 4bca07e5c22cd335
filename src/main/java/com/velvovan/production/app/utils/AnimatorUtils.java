package com.velvovan.production.app.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Pulses the "now playing" spectrum of one list row at a time.
 */
public class AnimatorUtils {

    private ObjectAnimator animator;

    /**
     * Runs the animation on view, moving it there if it runs on another view.
     */
    public void start(View view) {
        if (animator != null && animator.getTarget() == view && animator.isRunning()) {
            return;
        }
        stop();
        view.setPivotY(view.getHeight());
        animator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            Object target = animator.getTarget();
            if (target instanceof View) {
                ((View) target).setScaleY(1f);
            }
            animator = null;
        }
    }

    /**
     * Stops the animation only when it runs on view, so binding one row leaves another row's
     * animation running.
     */
    public void stop(View view) {
        if (animator != null && animator.getTarget() == view) {
            stop();
        }
    }
}
