/*
 * Declares the login MVP pair. Its model logs in, creates accounts, records a VIP id for a user
 * and fetches a user's VIP list, each returned as an RxJava Observable. The view supplies only its
 * Activity.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {

    interface Model extends IModel {
        Observable<UserBean> login(String appName, String phoneNumber,String pwd);

        /**
         * This call returns a raw BaseBean with no typed payload, so callers can read only the
         * wrapper's own fields.
         */
        Observable<BaseBean> addVip(String userid, String vipid, String token);

        /**
         * The token comes before the user id here, which is the reverse of addVip, where the user
         * id comes first.
         */
        Observable<BaseBean<List<VipBean>>> getUserVipInfo(String token, String userId);

        /**
         * Takes the same arguments as RegisterContract.create.
         */
        Observable<UserBean> create(String appName, String userName, String phoneNumber,String pwd,String headImg);

    }

    interface View extends IView {
        Activity getActivity();
    }
}
