/*
 * Declares the text-to-ring MVP pair. The model fetches a list of DubberBean, adds a voice record
 * by name and term, and lists a user's LockBean entries by token. The view exposes an EditText, a
 * RecyclerView, and rate and pitch SeekBars, each with a label.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.DubberBean;
import com.velvovan.production.mvp.model.entity.LockBean;

import io.reactivex.Observable;

import java.util.List;

public interface TextToRingContract {

    interface Model extends IModel {
        /**
         * This Observable emits a bare list of DubberBean rather than a list wrapped in BaseBean,
         * as the other two calls here return.
         */
        Observable<List<DubberBean>> controllers();

        Observable<BaseBean> addVoiceRecord(String name, String term);

        /**
         * Only a token is passed, with no user id, unlike LoginContract.getUserVipInfo.
         */
        Observable<BaseBean<List<LockBean>>> getUserVoice( String token);
    }

    interface View extends IView {

        Activity getActivity();

        EditText getContent();

        RecyclerView getRecyclerView();


        /**
         * getRate pairs with gettvRate and getPicth with gettvPicth, but only by name; nothing in
         * the types links them.
         */
        SeekBar getRate();
        SeekBar getPicth();
        TextView gettvRate();
        TextView gettvPicth();
    }
}
