/*
 * Declares an MVP pair whose model has one call, logout, and whose view adds nothing to IView.
 */
package com.velvovan.production.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface SettingContract {

    interface Model extends IModel {

        /**
         * The phone comes before the app name here, which is the reverse of LoginContract.login,
         * where the app name comes first.
         */
        Observable<UserBean> logout(String phone, String appName);
    }

    interface View extends IView {
    }
}
