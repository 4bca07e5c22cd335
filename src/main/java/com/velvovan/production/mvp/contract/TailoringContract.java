/*
 * Declares an MVP pair with an empty model and a view with the same widgets as
 * SettingRingContract, minus fileName and fileDes. Unlike SettingRingContract, there is no
 * download call in the model.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.app.view.DoubleSeekView;

public interface TailoringContract {

    interface Model extends IModel {


    }

    interface View extends IView {
        DoubleSeekView getDoubleSeekView();

        SeekBar getSeekBar();
        Activity getActivity();
        ImageView getImgPlay();
        /**
         * The min value and the max value are each split into minute, second and millisecond
         * TextViews.
         */
        TextView minMinute();
        TextView minSecond();
        TextView minMillisecond();
        TextView maxMinute();
        TextView maxSecond();
        TextView maxMillisecond();
        TextView startTime();
        TextView endTime();
    }
}
