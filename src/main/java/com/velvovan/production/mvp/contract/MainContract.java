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

/**
 * Main screen contract: ad settings, first-launch and activation calls, VIP lookup and statistics.
 */
public interface MainContract {

    interface Model extends IModel {
        /**
         * areaId is also taken by setStatics; both requests pass it right after the token.
         */
        Observable<ADBean> getAdControll(String token, String sign, String areaId);

        Observable<BaseBean> firstLogin(String token);

        Observable<BaseBean> activation(String token, String code);

        Observable<BaseBean<List<VipBean>>> getUserVipInfo(String token, String userId);

        Observable<BaseBean> firstOpenStatics(String token, String type, String key);


        /**
         * sx is forwarded as given, after token and areaId.
         */
        Observable<BaseBean> setStatics(String token, String areaId, String sx);
    }

    interface View extends IView {

        Activity getActivity();


        /**
         * Exposes the fragment manager and a FrameLayout for the presenter to place content in.
         */
        FragmentManager getManager();
        void onSelect(int id);
        FrameLayout getFrameLayout();


    }
}
