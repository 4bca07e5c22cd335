/*
 * Declares the register MVP pair. Its model creates an account, sends a text message code and
 * records a VIP id for a user, each returned as an RxJava Observable. The view exposes its
 * Activity and one TextView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends IModel {

        /**
         * Arguments run appName, userName, userPhone, userPwd, imgurl; adjacent strings swap without any
         * compile error.
         */
        Observable<UserBean> create(String appName, String userName, String userPhone,String userPwd,String imgurl);

        /**
         * A timestamp string sits between the app name and the mobile number, unlike
         * ForgetPwdContract.sendYZM, whose third argument is a sign.
         */
        Observable<SendCodeBean> sendMsg(String appname,String timestamp, String mobile);

        /**
         * This has the same signature as LoginContract.addVip: user id, then VIP id, then token.
         */
        Observable<BaseBean> addVip(String userid, String vipid, String token);

    }

    interface View extends IView {

        Activity getActivity();

        TextView getTextView();
    }
}
