/*
 * Declares the main-screen MVP pair. Its model fetches ad settings, reports a first login and a
 * first open, activates an account, fetches a user's VIP list and sends statistics. Each call
 * returns an RxJava Observable that does nothing until subscribed. The view exposes its Activity,
 * a FragmentManager and a FrameLayout, and takes an int id through onSelect.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.ADBean;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    interface Model extends IModel {
        /**
         * location is the page of the app that shows the ad.
         */
        Observable<ADBean> getAdControll(String appName, String typeId, String location);

        /**
         * This call returns a raw BaseBean, so only the wrapper's own fields are typed.
         */
        Observable<BaseBean> firstLogin(String appName);

        /**
         * The account comes before appName here, while getAdControll, firstLogin and
         * firstOpenStatics all take appName first.
         */
        Observable<BaseBean> activation(String account, String appName);

        /**
         * The arguments are the token and then the user id, the same signature as
         * LoginContract.getUserVipInfo.
         */
        Observable<BaseBean<List<VipBean>>> getUserVipInfo(String token, String userId);

        /**
         * The arguments are app name, store name and version, in that order, all as strings.
         */
        Observable<BaseBean> firstOpenStatics(String appName, String storeName, String version);


        /**
         * The app name goes last, after the client type and the device id.
         */
        Observable<BaseBean> setStatics(String clientType, String pid, String appName);
    }

    interface View extends IView {

        Activity getActivity();


        FragmentManager getManager();
        void onSelect(int id);
        FrameLayout getFrameLayout();


    }
}
