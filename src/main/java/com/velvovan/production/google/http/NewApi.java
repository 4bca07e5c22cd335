/*
 * Retrofit interface with two POST calls that send a raw RequestBody and emit the parsed response
 * as an RxJava Observable. Both annotations carry absolute URLs, so Retrofit uses those URLs as
 * given rather than joining them to a base URL.
 */
package com.velvovan.production.google.http;

import com.velvovan.production.google.http.entity.GoogleBaseBean;
import com.velvovan.production.google.http.entity.GoogleGoodsInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewApi {

    String BASE_URL = "http://queryapi.vendor.example/";

    @POST("http://queryapi.vendor.example/app/google.goods")
    Observable<GoogleGoodsInfo> googleGoods(@Body RequestBody requestBody);

    @POST("http://queryapi.vendor.example/app/google.products")
    Observable<GoogleBaseBean> products(@Body RequestBody requestBody);
}
