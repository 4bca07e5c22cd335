/*
 * Wraps two calls on the Api Retrofit service from the repository manager. One fetches a token for
 * a given key; the other sends an uploaded file's URL, length, size, description and title as a
 * JSON body. Both return the Observable unsubscribed, leaving threading and subscription to the
 * caller.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.GenerateContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GenerateModel extends BaseModel implements GenerateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GenerateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<QiniuYunBean> getToken(String key) {
        // The key is forwarded unchanged; nothing here checks it for null or empty.
        return mRepositoryManager.obtainRetrofitService(Api.class).getToken(key);
    }

    /**
     * Keys and values are given in matching order. timelen and size go out as strings.
     */
    @Override
    public Observable<BaseBean> add(String userid, String fileurl, String timelen, String size, String describe, String title) {
        // Six keys pair with six values, so adding a field means extending both arrays at the same
        // position.
        String json = GeneralUtils.getJson(
                new String[]{"userid", "fileurl", "timelen", "size" ,"describe" ,"title"},
                new String[]{userid, fileurl, timelen, size ,describe ,title});
        // With no charset in the media type, OkHttp encodes the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).add(body);
    }

    private RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), value);
        return body;
    }
}
