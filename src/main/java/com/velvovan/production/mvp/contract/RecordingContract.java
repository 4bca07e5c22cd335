/*
 * Declares the recording MVP pair, whose view is almost entirely widget getters. The view exposes
 * the app's own RecordView and AudioView, record and play layouts with their images, a title and a
 * speak TextView, an EditText, and two SeekBar and label pairs.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.app.view.AudioView;
import com.velvovan.production.app.view.RecordView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.ReplaceBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Recording screen contract; the model only fetches material lists by id.
 */
public interface RecordingContract {

    interface Model extends IModel {
        /**
         * The returned Observable emits a BaseBean wrapping a list of ReplaceBean, and only once
         * it is subscribed.
         */
        Observable<BaseBean<List<ReplaceBean>>> material(String materialId);
    }

    interface View extends IView {

        Activity getActivity();

        RecordView getRecordView();
        LinearLayout getRecord();
        LinearLayout getPlay();
        ImageView getRecordImg();
        ImageView getPlayImg();
        TextView getTitleName();
        AudioView getAudioView();

        EditText getContent();


        TextView getSpeak();


        /**
         * sb1 is declared beside vol1 and sb2 beside vol2, but nothing in the types links a bar to
         * its label.
         */
        SeekBar sb1();

        TextView vol1();
        SeekBar sb2();

        TextView vol2();




    }
}
