package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

/**
 * Password-reset contract: request a verification code, and submit a new password.
 */
public interface ForgetPwdContract {

    interface Model extends IModel {
        Observable<SendCodeBean> sendYZM(String appName, String phone, String sign);

        /**
         * Arguments are app name, phone and new password, in that order; all are plain strings.
         */
        Observable<UserBean> updatePwd(String appName, String phone, String pwd);

    }

    interface View extends IView {

        Activity getActivity();

        TextView getCode();
    }
}
