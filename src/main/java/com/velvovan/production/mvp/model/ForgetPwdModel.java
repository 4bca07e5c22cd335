/*
 * Turns password-reset and verification-code requests into calls on the Api Retrofit service taken
 * from the repository manager. Each method returns the resulting Observable without subscribing to
 * it, so the caller decides when the request runs and on which scheduler.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.ForgetPwdContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description: 忘记密码
 */
@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; both injected fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only phone and pwd go into the JSON body, under the keys User_Phone and User_Pwd; appName is
     * passed to the service call as a separate argument.
     */
    @Override
    public Observable<UserBean> updatePwd(String appName,String phone,String pwd) {
        // The value array follows the key array's order, so a new key needs its value at the same
        // index.
        String json = GeneralUtils.getJson(
                new String[]{"User_Phone","User_Pwd"},
                new String[]{phone, pwd});
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).updatePwd(appName,body);
    }

    @Override
    public Observable<SendCodeBean> sendYZM(String appName, String phone, String sign) {
        // Unlike updatePwd, no JSON body is built: phone and sign go to the service as separate
        // arguments beside appName.
        return mRepositoryManager.obtainRetrofitService(Api.class).sendYZM(appName, phone, sign);
    }
}
