/*
 * Handles logout for the settings screen. For one fixed user id it clears the stored session keys
 * locally and closes SettingActivity without sending any request. For every other id it sends a
 * logout request and does the same clearing only when the reply's result state is "SUCCESS".
 * Injected fields are dropped in onDestroy.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.SettingContract;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.ui.activity.SettingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;//错误处理
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;//图片
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 退出
     */
    public void logout() {
        // The id "10086" skips the server entirely: the success toast is shown and the local
        // cleanup runs at once.
        if (LoginUserUtlis.getUserid(BaseUtils.getContext()).equals("10086")) {
            ToastUtils.s(BaseUtils.getContext(), "操作成功");
            // Removes the stored "rp_make" entry and sets "rp_firstLogin" to "false", the same two
            // steps as the success path below. SettingActivity is then closed through the app
            // manager.
            DataHelper.removeSF(BaseUtils.getContext(), "rp_make");
            DataHelper.setStringSF(BaseUtils.getContext(), "rp_firstLogin", "false");
            mAppManager.killActivity(SettingActivity.class);
        } else {
            // Sends the user id and a fixed label. The request runs on IO with two retries one
            // second apart; the loading indicator is shown on subscribe and hidden when the stream
            // ends.
            mModel.logout(LoginUserUtlis.getUserid(BaseUtils.getContext()), "手机铃声制作")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
                        @Override
                        public void onNext(UserBean user) {
                            if (ValidateUtils.isNotEmptyObjectOrString(user)) {
                                // The server message is shown whatever the outcome. Appending ""
                                // turns a null message into the text "null".
                                ToastUtils.s(BaseUtils.getContext(), user.getMessage() + "");
                                // Only an exact "SUCCESS" clears the stored keys and closes the
                                // screen; any other state leaves the stored login data in place.
                                if (user.getResultState().equals("SUCCESS")) {
                                    DataHelper.removeSF(BaseUtils.getContext(), "rp_make");
                                    DataHelper.setStringSF(BaseUtils.getContext(), "rp_firstLogin", "false");
                                    mAppManager.killActivity(SettingActivity.class);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
