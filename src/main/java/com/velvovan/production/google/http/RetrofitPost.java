/*
 * Lazily created singleton that sends Google product and payment requests through the NewApi
 * Retrofit service obtained from the app's repository manager. Each call serialises a string map
 * into a JSON body and returns an Observable. That Observable performs the request on an IO thread
 * and delivers results on the Android main thread.
 */
package com.velvovan.production.google.http;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.google.http.entity.GoogleBaseBean;
import com.velvovan.production.google.http.entity.GoogleGoodsInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Google 商品和订单请求，经由 app 自己的 Retrofit（NewApi 的地址是完整地址）
 */
public class RetrofitPost {

    private static RetrofitPost instance;

    /**
     * Synchronized, so two threads calling at the same moment still create only one instance.
     */
    public static synchronized RetrofitPost getInstance() {
        if (instance == null) {
            instance = new RetrofitPost();
        }
        return instance;
    }

    private NewApi getApi() {
        // Casts the context from BaseUtils to App, so that context must be the App application or
        // this throws ClassCastException.
        return ((App) BaseUtils.getContext()).getAppComponent().repositoryManager().obtainRetrofitService(NewApi.class);
    }

    private RequestBody toBody(Map<String, String> map) {
        // Gson writes the map as a flat JSON object; for example, a map of app_name to demo
        // becomes {"app_name":"demo"}.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    /**
     * 获取 Google 商品列表
     */
    public Observable<GoogleGoodsInfo> googleGoods(String appName) {
        Map<String, String> map = new HashMap<>();
        map.put("app_name", appName);
        return getApi().googleGoods(toBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上报 Google 支付结果
     */
    public Observable<GoogleBaseBean> products(Map<String, String> map) {
        return getApi().products(toBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
