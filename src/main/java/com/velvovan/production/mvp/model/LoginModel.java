/*
 * Builds and sends the account requests for the login screen: sign-in, sign-up, adding VIP and
 * reading VIP records. The three write calls turn their arguments into a JSON string with
 * GeneralUtils.getJson, wrap it in an OkHttp body typed application/json, and pass it to the Api
 * service taken from the repository manager. The VIP lookup passes its two strings straight
 * through. Every method returns the service's Observable without subscribing to it.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.mvp.contract.LoginContract;
import com.velvovan.production.mvp.model.api.Api;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<UserBean> login(String appName, String phoneNumber, String pwd) {
        // Keys and values are given as two arrays in matching order. The password passes through
        // GeneralUtils.toMd5 before it goes into the body under User_Pwd, beside User_Phone.
        String json = GeneralUtils.getJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{phoneNumber, GeneralUtils.toMd5(pwd)});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).login(appName, requestBody);
    }

    @Override
    public Observable<UserBean> create(String appName, String userName, String phoneNumber, String pwd, String headImg) {
        // The four keys pair by position with userName, phoneNumber, pwd and headImg. Here pwd is
        // placed in the body as given.
        String json = GeneralUtils.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd", "imgurl"}, new String[]{userName, phoneNumber, pwd, headImg});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).create(appName, requestBody);
    }

    @Override
    public Observable<BaseBean> addVip(String userId, String account, String appName) {
        // The account argument is placed under the key day. appName travels inside the JSON body
        // rather than as a separate argument to addVip.
        String json = GeneralUtils.getJson(new String[]{"userid", "day", "appname"}, new String[]{userId, account, appName});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addVip(requestBody);
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> getUserVipInfo(String appName, String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserVipInfo(appName, userId);
    }
}
