/*
 * Registers an account by SMS code in three steps. sendCode asks the model for a code, keeps it
 * together with the number it went to, and starts a 60-second button countdown. register compares
 * the typed code and number against that pair locally, creates the account, stores the user
 * locally and calls addVip. addVip's answer, good or bad, ends in done, which closes login and
 * this screen. The loading dialog opened in register stays up until done or a failure branch stops
 * it.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.TimeCountUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.RegisterContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.SendCodeBean;
import com.velvovan.production.mvp.model.entity.UserBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.rxbus.RxBusManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册: the SMS code is checked here, as ForgetPwd does; a new account gets its first VIP day.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Built on the first code that arrives and reused for each later one; onDestroy stops and
     * clears it.
     */
    private TimeCountUtils time;
    /**
     * The last code the server returned and the number it was sent to; register accepts only this
     * exact pair, so a code sent to another number is rejected.
     */
    private String mCode = "";
    private String mPhone = "";

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
        if (time != null) {
            time.onFinish();
            time.cancel();
            time = null;
        }
    }

    public void sendCode(String mobile) {
        // The only format rule is length: exactly 11 characters.
        if (ValidateUtils.isEmptyString(mobile) || mobile.length() != 11) {
            ToastUtils.s(mRootView.getActivity(), "手机格式不正确");
            return;
        }
        // The second argument is a fresh timestamp from GeneralUtils on each request.
        mModel.sendMsg("手机铃声制作", GeneralUtils.genTimeStamp() + "", mobile)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SendCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(SendCodeBean bean) {
                        // A response counts as sent only if it carries a non-empty yzm, which
                        // becomes the code to match.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyString(bean.getYzm())) {
                            mCode = bean.getYzm();
                            mPhone = mobile;
                            if (time == null) {
                                time = new TimeCountUtils(60 * 1000, 1000);
                            }
                            // The button is bound again on each start, so the countdown always
                            // drives the view's current TextView.
                            time.setBtnGetcode(mRootView.getTextView());
                            time.start();
                        } else {
                            // Failure shows the server's msg when there is one, else the fixed
                            // text.
                            ToastUtils.s(mRootView.getActivity(), bean == null || ValidateUtils.isEmptyString(bean.getMsg()) ? "验证码发送失败" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e8));
                    }
                });
    }

    public void register(String phone, String code, String pwd) {
        if (ValidateUtils.isEmptyString(phone) || phone.length() != 11) {
            ToastUtils.s(mRootView.getActivity(), "手机格式不正确");
            return;
        }
        // For example, a code sent to number A fails here if number B is typed before registering,
        // even when the code itself is right.
        if (ValidateUtils.isEmptyString(code) || !code.equals(mCode) || !phone.equals(mPhone)) {
            ToastUtils.s(mRootView.getActivity(), "验证码不正确");
            return;
        }
        if (ValidateUtils.isEmptyString(pwd)) {
            ToastUtils.s(mRootView.getActivity(), "密码不能为空");
            return;
        }
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zcz));
        // The phone number serves as both user id and user name; the last argument is sent empty.
        mModel.create("手机铃声制作", phone, phone, pwd, "").compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean bean) {
                        // createState passed through isCheck must equal "SUCCESS"; the value
                        // "Account Exist" instead picks the already-registered toast below.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "SUCCESS".equals(ValidateUtils.isCheck(bean.getCreateState()))) {
                            UserBean userBean = new UserBean();
                            userBean.setAPP_Name("手机铃声制作");
                            userBean.setUser_ID(phone);
                            userBean.setUser_Name(phone);
                            userBean.setUser_Phone(phone);
                            userBean.setUser_Pwd(pwd);
                            userBean.setCreteUserTime("" + System.currentTimeMillis());
                            // The local copy repeats the typed phone and password and stamps the
                            // creation time in milliseconds; rp_firstLogin is set to "true" next
                            // to it.
                            DataHelper.saveDeviceData(mRootView.getActivity(), "rp_make", userBean);
                            DataHelper.setStringSF(mRootView.getActivity(), "rp_firstLogin", "true");
                            // Loading stays open; addVip's result closes it.
                            addVip(phone);
                        } else {
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), "Account Exist".equals(ValidateUtils.isCheck(bean == null ? null : bean.getCreateState()))
                                    ? "该手机号已注册" : mRootView.getActivity().getString(R.string.e7));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e8));
                    }
                });
    }

    /**
     * The new account's first VIP day. The account exists either way, so the screen closes with it
     * logged in.
     */
    private void addVip(String phone) {
        // The phone doubles as the account id here as well.
        mModel.addVip(phone, "1", "手机铃声制作")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A missing bean or a code other than "0" only warns; registration still
                        // completes.
                        if (!ValidateUtils.isNotEmptyObjectOrString(baseBean) || !"0".equals(baseBean.getCode())) {
                            ToastUtils.s(mRootView.getActivity(), "新用户赠送会员失败");
                        }
                        done();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.s(mRootView.getActivity(), "请检查网络情况");
                        done();
                    }
                });
    }

    /**
     * Order: stop the dialog, post the sticky user_info event so screens created later still
     * receive it, close LoginActivity through AppManager, then finish this activity.
     */
    private void done() {
        DialogUtils.stopLoading();
        RxBusManager.postSticky("user_info", "user_info");
        mAppManager.killActivity(LoginActivity.class);
        mRootView.getActivity().finish();
    }
}
