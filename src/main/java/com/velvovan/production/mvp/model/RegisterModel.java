/*
 * Model marked ActivityScope whose create, addVip and sendMsg calls each turn paired key and value
 * arrays into a JSON string with GeneralUtils.getJson. Each wraps that string as an
 * application/json body for the Retrofit Api service from the repository manager and returns the
 * call's Observable unchanged. Only sendMsg passes its JSON through RSAUtils.postSign before
 * sending.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.RSAUtils;
import com.velvovan.production.mvp.contract.RegisterContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The appName argument goes to Api.create as its own parameter, not inside the JSON body.
     */
    @Override
    public Observable<UserBean> create(String appName, String userName, String userPhone, String userPwd, String imgurl) {
        // The key and value arrays line up by index, User_Name with userName through imgurl with
        // imgurl, so any edit must keep both arrays in the same order and length.
        String jsonStr = GeneralUtils.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd", "imgurl"}, new String[]{userName, userPhone, userPwd, imgurl});
        // With no charset in the media type, OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .create(appName, requestBody);
    }

    @Override
    public Observable<BaseBean> addVip(String userid, String day, String appname) {
        // Unlike create, the app name goes inside the JSON body here rather than as a separate Api
        // argument.
        String param = GeneralUtils.getJson(new String[]{"userid", "day", "appname"}, new String[]{userid, day, appname});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addVip(requestBody);
    }

    @Override
    public Observable<SendCodeBean> sendMsg(String appname, String timestamp, String mobile) {
        String param = GeneralUtils.getJson(new String[]{"appname", "timestamp", "mobile"}, new String[]{appname, timestamp, mobile});
        // The body sent is the string returned by RSAUtils.postSign, not the plain param JSON, so
        // the unsigned string never becomes the request body.
        String sign = RSAUtils.postSign(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), sign);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .sendMsg(requestBody);
    }
}
