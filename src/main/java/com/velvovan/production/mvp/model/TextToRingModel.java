/*
 * Activity-scoped model that turns TextToRingContract requests into calls on the Api Retrofit
 * service obtained from the repository manager. controllers() and getUserVoice() pass straight
 * through to the service. addVoiceRecord() first packs the user and voice ids into a JSON request
 * body. Each method returns the service's Observable without subscribing, so the caller controls
 * threading and subscription. onDestroy clears the injected Gson and Application after BaseModel's
 * teardown.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.TextToRingContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.DubberBean;
import com.velvovan.production.mvp.model.entity.LockBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class TextToRingModel extends BaseModel implements TextToRingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TextToRingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取配音员
     */
    @Override
    public Observable<List<DubberBean>> controllers() {
        // The service is looked up through mRepositoryManager on every call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).controllers();
    }

    @Override
    public Observable<BaseBean> addVoiceRecord(String userId, String voiceId) {
        // Keys and values are passed as two parallel arrays in the same order, userid beside
        // userId and voiceid beside voiceId; reordering one array without the other would mismatch
        // them.
        String strings = GeneralUtils.getJson(new String[]{"userid", "voiceid"}, new String[]{userId, voiceId});
        // Sends the built string with an application/json media type so the service receives it as
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strings);
        return mRepositoryManager.obtainRetrofitService(Api.class).addVoiceRecord(body);
    }


    @Override
    public Observable<BaseBean<List<LockBean>>> getUserVoice(String userid) {
        // Unlike addVoiceRecord, the user id goes to the service as a plain argument, with no
        // request body built here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVoice(userid);
    }
}
