/*
 * Fragment-scoped model that reaches the app's Retrofit Api through the repository manager. It
 * fetches a list of collected items, cancels one collection entry and downloads a file. Each
 * method returns the Observable without subscribing, so no request runs until the caller
 * subscribes. The injected Gson and Application are cleared in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.ChildRingContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class ChildRingModel extends BaseModel implements ChildRingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChildRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected fields are nulled so the Application is not kept
     * past the fragment's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<CollectBean>>> getCollectList(String userId, String type) {
        // userId and type go to the Api call unchanged, with no checks for null or empty values.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCollectList(userId,type);
    }

    @Override
    public Observable<BaseBean> cancelCollect(String userId, String id) {
        // The key and value arrays are paired by position, so userid gets userId and id gets id;
        // swapping either array's order would send the values under the wrong keys.
        String json = GeneralUtils.getJson(new String[]{"userid", "id"}, new String[]{userId, id});
        // Sent as a JSON body instead of separate parameters; with no charset in the media type,
        // OkHttp encodes the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).cancelCollect(body);
    }

    @Override
    public Observable<ResponseBody> down(String videoPath) {
        // Returns the raw ResponseBody, so the subscriber must read and close the stream itself.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(videoPath);
    }
}
