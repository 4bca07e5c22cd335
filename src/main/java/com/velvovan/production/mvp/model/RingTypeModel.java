/*
 * Backs the ring-by-type screen of a fragment with three remote calls: fetch the rings for a type
 * id, add a ring to the user's collection, and download a file by URL. Each call goes through the
 * Api service from the repository manager and returns an Observable that only runs when
 * subscribed. The injected Gson and Application are nulled in onDestroy.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.RingTypeContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingTypeBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@FragmentScope
public class RingTypeModel extends BaseModel implements RingTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RingTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<List<RingTypeBean>>> getRingByTypeid(String id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getRingByTypeid(id);
    }

    @Override
    public Observable<BaseBean> addCollect(String userid, String videoid) {
        // The collection request is sent as a JSON body built from the parallel arrays, where
        // "userid" matches userid and "videoid" matches videoid by position.
        String jsonString = GeneralUtils.getJson(new String[]{"userid", "videoid"}, new String[]{userid, videoid});
        RequestBody bodyJson = RequestBody.create(MediaType.parse("application/json"), jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).addCollect(bodyJson);
    }

    @Override
    public Observable<ResponseBody> down(String url) {
        // Forwards to the same Api downLoad call that RingFileListModel and SearchModel use, and
        // returns the raw ResponseBody, so the subscriber must read and close the stream.
        return mRepositoryManager.obtainRetrofitService(Api.class).downLoad(url);
    }
}
