/*
 * Contract for the VIP screen. The view exposes three price TextViews, its Activity, the
 * RecyclerView from googleRv and an updata callback. The model fetches prices and a user's VIP
 * data as typed lists, and starts two kinds of payment request.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

public interface VipContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        TextView getMonthPrice();
        TextView getSeasonPrice();
        TextView getYearPrice();
        Activity getActivity();
        RecyclerView googleRv();
        /**
         * A no-argument hook, so the view must read any new state itself once it is told to
         * refresh.
         */
        void updata();
    }

    //P 到 M 层 约定 M要做的事情
    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns the price list for the given from value, typed as a list of VipBean.
         */
        Observable<BaseBean<List<VipBean>>> GetVipPrice(String from);

        Observable<BaseBean<List<VipBean>>> getUserVipInfo(String userId, String token);

        /**
         * Both pay calls take the same five string arguments and return an untyped BaseBean, so
         * callers read only the common response fields.
         */
        Observable<BaseBean> wxPay(String merId, String userId, String outTradeNo, String money, String act);
        Observable<BaseBean> aliPay(String merId, String userId, String outTradeNo, String money, String act);
    }


}
