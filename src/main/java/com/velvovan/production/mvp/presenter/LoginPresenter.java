/*
 * Drives the login screen in two ways: account and password sign-in through the model, or
 * QQ/WeChat authorization through ShareSDK followed by registering that third-party identity with
 * the server. Each network call runs through RxUtils.applySchedulers with an
 * ErrorHandleSubscriber, shows a loading dialog while it runs, and on success stores the user with
 * DataHelper under "rp_make", posts a sticky "user_info" event and finishes the activity.
 * Third-party sign-in hands off to registration through a Handler and three shared fields.
 * Registration then runs saveUser, which starts getUserInfo, and addVip.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.LoginContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.model.entity.VipBean;
import com.velvovan.production.rxbus.RxBusManager;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set by LoginPresenter_MembersInjector after construction. All four injected fields are
     * cleared in onDestroy, so no request callback may rely on them afterwards.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the loading dialog and drops queued handler messages, then nulls the handler. A
     * third-party callback that arrives later sees null and does not start registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * An empty account or password stops here with a toast before any request is made. Otherwise
     * the dialog stays up until onNext or onError stops it.
     */
    public void login(String userName, String password) {
        if (ValidateUtils.isEmptyString(userName) || ValidateUtils.isEmptyString(password)) {
            ToastUtils.s(mRootView.getActivity(), "账号密码不能为空。");
            return;
        }
        DialogUtils.showLoading(mRootView.getActivity(), "登录中...");
        mModel.login("手机铃声制作", userName, password).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
            @Override
            public void onNext(UserBean bean) {
                DialogUtils.stopLoading();
                if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                    // The server can answer with a bean whose code is "-1" for a wrong account or
                    // password. This is checked before anything is saved, so a failed login leaves
                    // the stored user unchanged.
                    if ("-1".equals(ValidateUtils.isCheck(bean.getCode()))) {
                        ToastUtils.s(mRootView.getActivity(), "账号不存在或账号密码错误");
                        return;
                    }
                    DataHelper.saveDeviceData(mRootView.getActivity(), "rp_make",
                            bean);
                    DataHelper.setStringSF(mRootView.getActivity(), "rp_firstLogin", "true");
                    // The "rp_isloading" flag is only rewritten to "true" when some value is
                    // already stored for it. The same check appears in both success branches of
                    // register.
                    if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(mRootView.getActivity(), "rp_isloading")))
                        DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "true");
                    // A sticky post stays available to subscribers that register after the
                    // activity has finished.
                    RxBusManager.postSticky("user_info", "user_info");
                    mRootView.getActivity().finish();
                } else {
                    ToastUtils.s(mRootView.getActivity(), "登陆失败，请重试");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DialogUtils.stopLoading();
                ToastUtils.s(mRootView.getActivity(), "网络连接异常");
            }
        });
    }

    /**
     * These fields are written by the platform callback in thirdLogin and read by the handler.
     * Each new authorization overwrites them, so the handler registers whatever values were stored
     * last.
     */
    private String userName = "";
    private String userid = "";
    private String userIcon = "";
    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that creates the
     * presenter. Message 0 moves the call to register off the ShareSDK callback and onto that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The third-party user has no password, so a fresh random UUID is passed both as
                // the password and as the repeat argument.
                String pwd = UUID.randomUUID().toString();
                register(userName, userid, pwd, pwd, userIcon);
            }
        }
    };

    /**
     * Any value other than "qq" selects WeChat, including null. The listener must be set before
     * showUser, because showUser is the call that leads to onComplete.
     */
    public void thirdLogin(String thirdLoginType) {
        Platform plat = null;
        if ("qq".equals(thirdLoginType)) {
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else {
            plat = ShareSDK.getPlatform(Wechat.NAME);
        }
        // Removes any stored authorization for the platform, so each call goes through
        // authorization again.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                userName = platform.getDb().getUserName();
                userid = platform.getDb().getUserId();
                userIcon = platform.getDb().getUserIcon();
                // Sending message 0 is the only path from authorization into registration. onError
                // only logs and onCancel does nothing, so neither one stops a loading dialog or
                // shows a toast.
                if (handler != null) handler.sendEmptyMessage(0);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.debugInfo(" onError " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        ShareSDK.setActivity(mRootView.getActivity());
        plat.showUser(null);
    }

    //授权登录第三方注册用户
    public void register(String userName, String User_Phone, String User_Pwd, String rePhone, String imgurl) {
        // The platform user ID arrives as User_Phone and is sent to create in the phone position.
        // saveUser later stores it as both the user ID and the phone.
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.logining));
        mModel.create("手机铃声制作", userName, User_Phone, User_Pwd, imgurl).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean bean) {
                        // Success saves the user and then chains addVip. The loading dialog is
                        // only stopped later, in addVip's failure paths.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "SUCCESS".equals(ValidateUtils.isCheck(bean.getCreateState()))) {
                            if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(mRootView.getActivity(), "rp_isloading")))
                                DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "true");
                            DataHelper.setStringSF(mRootView.getActivity(), "rp_firstLogin", "true");
                            saveUser(userName, User_Phone, User_Pwd, imgurl);
                            addVip(User_Phone);
                        } else if ("Account Exist".equals(ValidateUtils.isCheck(bean.getCreateState()))) {
                            DialogUtils.stopLoading();
                            if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(mRootView.getActivity(), "rp_isloading")))
                                DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "true");
                            DataHelper.setStringSF(mRootView.getActivity(), "rp_firstLogin", "true");
                            saveUser(userName, User_Phone, User_Pwd, imgurl);
                            RxBusManager.postSticky("user_info", "user_info");
                            mRootView.getActivity().finish();
                        } else {
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e7));
                        }
                    }

                    @Override
                    public void onError(Throwable errorResponse) {
                        super.onError(errorResponse);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e8));
                    }
                });
    }

    /**
     * The screen finishes and "user_info" is posted whether the grant succeeds, is refused or
     * fails on the network. Only the two failure paths stop the dialog and show a toast.
     */
    private void addVip(String phone) {
        mModel.addVip(phone, "1", "手机铃声制作")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (ValidateUtils.isNotEmptyObjectOrString(baseBean) && "0".equals(baseBean.getCode())) {
                            RxBusManager.postSticky("user_info", "user_info");
                            mRootView.getActivity().finish();
                        } else {
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), "新用户赠送会员失败");
                            RxBusManager.postSticky("user_info", "user_info");
                            mRootView.getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), "请检查网络情况");
                        RxBusManager.postSticky("user_info", "user_info");
                        mRootView.getActivity().finish();
                    }
                });
    }

    /**
     * Builds the stored user from the arguments rather than from the server's reply. The creation
     * time is the current epoch milliseconds turned into a string, for example "1700000000000".
     */
    private void saveUser(String userName, String User_Phone, String User_Pwd, String imgUrl) {
        UserBean userBean = new UserBean();
        userBean.setAPP_Name("手机铃声制作");
        userBean.setUser_ID(User_Phone);
        userBean.setUser_Name(userName);
        userBean.setImgUrl(imgUrl);
        userBean.setUser_Phone(User_Phone);
        userBean.setUser_Pwd(User_Pwd);
        userBean.setCreteUserTime("" + System.currentTimeMillis());
        DataHelper.saveDeviceData(mRootView.getActivity(), "rp_make", userBean);
        // Runs after the save, so LoginUserUtlis can read the user that was just stored.
        getUserInfo();
    }

    /**
     * Requests VIP info only when LoginUserUtlis reports a logged-in user. It uses the first
     * entry's day count and ignores the rest of the list. An empty or missing list adds nothing.
     */
    public void getUserInfo() {
        if (LoginUserUtlis.isLogin()) {
            String userid = LoginUserUtlis.getUserid(BaseUtils.getContext());
            mModel.getUserVipInfo("手机铃声制作", ValidateUtils.isCheck(userid)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(mErrorHandler) {
                @Override
                public void onNext(BaseBean<List<VipBean>> baseBean) {
                    if (ValidateUtils.isNotEmptyObjectOrString(baseBean) && ValidateUtils.isNotEmptyObjectOrString(baseBean.getData()) && baseBean.getData().size() > 0 && ValidateUtils.isNotEmptyObjectOrString(baseBean.getData().get(0))) {
                        LoginUserUtlis.addVip(new Integer(baseBean.getData().get(0).getDay()));
                    }
                }
            });
        } else {
            // With no logged-in user, no request is made and the view's loading state is hidden.
            mRootView.hideLoading();
        }
    }

}
