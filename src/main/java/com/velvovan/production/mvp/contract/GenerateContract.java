package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

/**
 * getToken fetches a QiniuYunBean for the user; add records a file by id, name, description and
 * type.
 */
public interface GenerateContract {

    interface Model extends IModel {
        /**
         * Six positional strings with token first; adjacent strings swap without any compile
         * error.
         */
        Observable<BaseBean> add(String token, String userId, String fileId, String fileName, String fileDesc, String type);

        Observable<QiniuYunBean> getToken(String userId);
    }

    interface View extends IView {

        Activity getActivity();

        EditText getName();

        EditText getDes();
    }
}
