/*
 * Wraps the network calls behind the ring file list for one fragment. Each method gets the
 * Retrofit implementation of Api from the repository manager and returns its Observable, so no
 * request is sent until the caller subscribes. The list and download calls pass their argument
 * straight through. Rename and delete first pack their arguments into a JSON request body. The
 * injected Gson and Application are released in onDestroy, so the model must not be used after
 * that.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.RingFileListContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.MyRingBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class RingFileListModel extends BaseModel implements RingFileListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RingFileListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references lets the fragment-scoped model drop them when it is destroyed;
        // any later read of mGson or mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<MyRingBean>>> GetFileList(String userid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getFileList(userid);
    }

    @Override
    public Observable<ResponseBody> downLoad(String url) {
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }

    @Override
    public Observable<BaseBean> UpdateFileName(String fileName, String id) {
        // Keys and values go in as two arrays in the same order, so "filename" pairs with fileName
        // and "id" with id; reordering only one array would send mismatched fields.
        String jsonString = GeneralUtils.getJson(new String[]{"filename", "id"}, new String[]{fileName, id});
        // The media type carries no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).UpdateFileName(bodyJson);
    }

    @Override
    public Observable<BaseBean> DeleteFile(String userid, String id) {
        // Same body shape as the rename call, keyed by "userid" and "id" in that order.
        String jsonString = GeneralUtils.getJson(new String[]{"userid", "id"}, new String[]{userid, id});
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).DeleteFile(bodyJson);
    }


}
