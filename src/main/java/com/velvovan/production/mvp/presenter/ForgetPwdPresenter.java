/*
 * Runs the password-reset screen. sendCode asks the model for a verification code, keeps the
 * returned code and phone number, and starts a 60-second countdown on the view's code button.
 * updatePwd checks the entered phone, code and repeated password against that kept state, then
 * asks the model to change the password. On success it writes the new password into the stored
 * user record and closes the activity. Because mCode and mPhone are filled only by a successful
 * sendCode, updatePwd cannot pass until one has happened. onDestroy stops the countdown and drops
 * injected references.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.TimeCountUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.ForgetPwdContract;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created on the first successful send and reused afterwards; each later send restarts the
     * same timer.
     */
    private TimeCountUtils countDown;
    /**
     * Both fields stay empty until a code arrives. Since updatePwd rejects an empty entered code
     * first, an empty mCode can never be matched.
     */
    private String mCode = "";
    private String mPhone = "";

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // onFinish runs before cancel, so the button gets whatever final state onFinish sets
        // before the timer is stopped and released.
        if (countDown != null) {
            countDown.onFinish();
            countDown.cancel();
            countDown = null;
        }
    }

    public void updatePwd(String phone, String newPwd, String confirmPwd, String code) {
        // Only emptiness and a length of exactly 11 are checked; the characters themselves are
        // not, so an 11-character string with letters passes.
        if (ValidateUtils.isEmptyString(phone) || phone.length() != 11) {
            ToastUtils.s(mRootView.getActivity(), "手机格式不正确");
            return;
        } else {
            // The code must equal the last one received, and the phone must equal the number it
            // was sent to. For example, if a code is sent to one number and the field is then
            // changed to another, the request is rejected even with the right code.
            if (ValidateUtils.isEmptyString(code) || !code.equals(mCode) || !phone.equals(mPhone)) {
                ToastUtils.s(mRootView.getActivity(), "验证码不正确");
                return;
            } else {
                // The two passwords are compared exactly, case included. After this check
                // confirmPwd and newPwd are equal, so either one can be sent.
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.s(mRootView.getActivity(), "两次输入密码不一致");
                    return;
                }
            }
        }
        // doFinally hides the loading view whether the request ends in success or error, after the
        // retries allowed by RetryWithDelay are used up.
        mModel.updatePwd("手机铃声制作", phone, confirmPwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())//显示进度条在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程中处理
                .doFinally(() -> mRootView.hideLoading())// 最后在主线程中执行
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean bean) {
                        // Only the exact value "SUCCESS" counts. Any other state shows a failure
                        // toast and leaves the stored record unchanged.
                        if ("SUCCESS".equals(bean.getCreateState())) {
                            // Reads the user record saved under "rp_make", or starts a new one if
                            // none exists, sets the new password and saves it back under the same
                            // key before closing the screen.
                            UserBean userBean = (UserBean) DataHelper.getDeviceData(mRootView.getActivity(), "rp_make");
                            if (ValidateUtils.isEmptyObjectOrString(userBean)) {
                                userBean = new UserBean();
                            }
                            userBean.setUser_Pwd(newPwd);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "rp_make", userBean);
                            mRootView.getActivity().finish();
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "修改失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only emptiness is checked here, not the 11-character length that updatePwd requires. The MD5
     * of the number is sent as the third argument.
     */
    public void sendCode(String mobile) {
        if (ValidateUtils.isEmptyString(mobile)) {
            ToastUtils.s(mRootView.getActivity(), "请输入手机号码");
            return;
        } else {
            mModel.sendYZM("手机铃声制作", mobile, GeneralUtils.toMd5(mobile))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();//显示进度条
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())//显示进度条在主线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//结果在主线程中处理
                    .doFinally(() -> mRootView.hideLoading())// 最后在主线程中执行
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SendCodeBean>(mErrorHandler) {
                        @Override
                        public void onNext(SendCodeBean bean) {
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                // When the reply carries the daily-limit message, only that
                                // message is shown. The previous code, phone and countdown are
                                // left as they were.
                                if (ValidateUtils.isCheck(bean.getMsg()).contains("一天最多发5条")) {
                                    ToastUtils.s(mRootView.getActivity(), bean.getMsg());
                                } else {
                                    // Stores the code and number that updatePwd will compare
                                    // against. The timer runs for 60 × 1000 = 60 000 ms, ticking
                                    // every 1000 ms, which gives 60 ticks.
                                    mCode = bean.getYzm();
                                    mPhone = mobile;
                                    if (countDown == null) {
                                        countDown = new TimeCountUtils(60 * 1000, 1000);
                                    }
                                    countDown.setBtnGetcode(mRootView.getCode());
                                    countDown.start();
                                }
                            } else {
                                // An empty reply shows a failure toast and calls onFinish on any
                                // existing countdown. mCode and mPhone keep their earlier values.
                                ToastUtils.s(mRootView.getActivity(), "验证码发送失败");
                                if (countDown != null) {
                                    countDown.onFinish();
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
}
