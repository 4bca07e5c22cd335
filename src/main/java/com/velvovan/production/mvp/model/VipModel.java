/*
 * Model for the VIP screen's network calls, each made through the Api service taken from the
 * inherited repository manager. GetVipPrice and getUserVipInfo pass their strings straight
 * through. wxPay and aliPay first pack the same five values into one string and send it as an
 * application/json request body. Every method returns the service's Observable without
 * subscribing. Dagger sets the Gson and Application fields, and onDestroy() clears them.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.VipContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class VipModel extends BaseModel implements VipContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after the base cleanup. The request methods never read them, so the
        // clearing does not affect them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> GetVipPrice(String userToken) {
        // The token is passed unchanged; empty or null values are not checked here.
        Observable<BaseBean<List<VipBean>>> vip = mRepositoryManager.obtainRetrofitService(Api.class).GetVipPrice(userToken);
        return vip;
    }

    @Override
    public Observable<BaseBean> wxPay(String userPhone, String clientId, String price, String appName, String phoneType) {
        // Keys and values pair up by position, so both arrays must keep the same length and order.
        // For example, the third value, price, goes under the key "price".
        String json = GeneralUtils.getJson
                (new String[]{"user_phone", "client_id", "price", "app_name", "phone_type"},
                        new String[]{userPhone, clientId, price, appName, phoneType});
        //生成json的string对象
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json"), json);
        // The body carries the media type application/json, and the service receives it as is.
        Observable<BaseBean> beanObservable = mRepositoryManager.obtainRetrofitService(Api.class).wxPay(body);
        return beanObservable;
    }

    @Override
    public Observable<BaseBean> aliPay(String userPhone, String clientId, String price, String appName, String phoneType) {
        // This builds the same five key-value pairs as wxPay, in the same order.
        String json = GeneralUtils.getJson
                (new String[]{"user_phone", "client_id", "price", "app_name", "phone_type"},
                        new String[]{userPhone, clientId, price, appName, phoneType});
        //生成json的string对象
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json"), json);

        // Only the endpoint differs from wxPay; the body is identical.
        return mRepositoryManager.obtainRetrofitService(Api.class).aliPay(body);
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> getUserVipInfo(String userToken, String userCode) {
        // The service receives userCode first and userToken second, the reverse of this method's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVipInfo(userCode, userToken);
    }
}
