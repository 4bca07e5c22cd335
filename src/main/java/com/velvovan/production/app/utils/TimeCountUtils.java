package com.velvovan.production.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the get-code button: disabled and showing the seconds left while it runs.
 */
public class TimeCountUtils extends CountDownTimer {

    private TextView btnGetcode;
    /** The button's own text, put back when the countdown ends. */
    private CharSequence text;

    public TimeCountUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setBtnGetcode(TextView btnGetcode) {
        this.btnGetcode = btnGetcode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (btnGetcode != null) {
            if (text == null) {
                text = btnGetcode.getText();
            }
            btnGetcode.setEnabled(false);
            btnGetcode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Also called by hand to reset the button.
     */
    @Override
    public void onFinish() {
        if (btnGetcode != null) {
            btnGetcode.setEnabled(true);
            if (text != null) {
                btnGetcode.setText(text);
            }
        }
    }
}
