/*
 * Declares an MVP pair with an empty model and a widget-only view. The view exposes separate
 * minute and second TextViews for the In and Out values, plus two SeekBars, each with a matching
 * TextView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EditBeautifyContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        Activity getActivity();

       TextView getInMinute();
        TextView getInSecond();
        TextView getOutMinute();
        TextView getOutSecond();


         TextView  getTvSpeech();
         TextView  getTvVolume();

        SeekBar getSpeech();
        SeekBar getVolume();
    }
}
