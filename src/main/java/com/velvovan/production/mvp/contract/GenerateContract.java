package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

/**
 * getToken fetches a QiniuYunBean for a storage key; add records a file by user, url, length, size,
 * description and title.
 */
public interface GenerateContract {

    interface Model extends IModel {
        /**
         * Six positional strings with userid first; adjacent strings swap without any compile
         * error.
         */
        Observable<BaseBean> add(String userid, String fileurl, String timelen, String size, String describe, String title);

        Observable<QiniuYunBean> getToken(String key);
    }

    interface View extends IView {

        Activity getActivity();

        EditText getName();

        EditText getDes();
    }
}
