/*
 * Runs the main screen. On create it puts the home fragment into R.id.frameLayout and starts
 * several independent model requests: VIP info, activation, a first-login report, device
 * statistics, an optional first-open report and the ad switches. Bottom-tab clicks go from onTab
 * to addOrShowFragment, which hides the current fragment and adds or shows the chosen one,
 * tracking it in currentFragment. VIP replies update the stored VIP days and httpState, and ad
 * replies write the three ad switches. A "user_info" bus event re-runs the VIP fetch until
 * onDestroy removes that subscription and releases the injected helpers.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ADSwitchUtils;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MD5;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.MainContract;
import com.velvovan.production.mvp.model.entity.ADBean;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VipBean;
import com.velvovan.production.mvp.ui.fragment.HomeFragment;
import com.velvovan.production.mvp.ui.fragment.MyFragment;
import com.velvovan.production.mvp.ui.fragment.RingFragment;
import com.velvovan.production.rxbus.RxBus;
import com.velvovan.production.rxbus.RxBusManager;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description:
 * add()	添加Fragment
 * hide()	隐藏Fragment
 * show()	显示之前隐藏的Fragment
 * remove()	删除一个Fragment
 * replace()	替换同一容器内不同类型的Fragment
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * These four fields are filled after construction, either by MainPresenter_Factory.get() or by
     * MainPresenter_MembersInjector, and are set back to null in onDestroy. Every request
     * subscriber below is built with mErrorHandler, so requests started after onDestroy would get
     * a null handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * One object per tab is created along with the presenter and reused, so switching tabs hides
     * and re-shows the same object instead of building a new one. init() recreates only the home
     * fragment, and only if that field has become null.
     */
    private HomeFragment homeFragment = HomeFragment.newInstance();
    private RingFragment ringFragment = RingFragment.newInstance();
    private MyFragment myFragment = MyFragment.newInstance();
    /**
     * The fragment shown in R.id.frameLayout, compared by reference in addOrShowFragment. It stays
     * null until init() adds the home fragment.
     */
    private Fragment currentFragment;
    /**
     * Starts at -1 and becomes 0 once the VIP lookup delivers a reply or the user turns out not to
     * be logged in. A request that fails without a reply leaves it at -1.
     */
    public int httpState = -1;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The order matters: init() sets currentFragment before anything can switch tabs. The rest are
     * independent network calls started on each create.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        init();
        getUserInfo();
        activation();
        firstLogin();
        initRxBus();
        setStatics();
        screenAD();
        // The first-open report is sent only while the stored flag reads "true". The flag is set
        // to "false" before the request starts, so a failed request is not retried on a later
        // create.
        if (DataHelper.getStringSF(BaseUtils.getContext(), "rp_firstOpenStatics").equals("true")) {
            DataHelper.setStringSF(BaseUtils.getContext(), "rp_firstOpenStatics", "false");
            firstOpenStatics();
        }
    }

    private void initRxBus() {
        // The subscription is tied to the activity, and each "user_info" event re-fetches the VIP
        // info. onDestroy removes it by the same key.
        RxBusManager.subscribeSticky(mRootView.getActivity(), "user_info", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String type) {
                getUserInfo();
            }
        });
    }

    /**
     * 初始化
     */
    public void init() {
        // Normally false, because the field already holds the instance made with the presenter.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        // An already added home fragment is left alone, and in that case currentFragment is not
        // touched here.
        if (!homeFragment.isAdded()) {
            mRootView.getManager().beginTransaction().add(R.id.frameLayout, homeFragment).commit();
            currentFragment = homeFragment;
        }
    }

    /**
     * 添加或显示碎片
     */
    public void addOrShowFragment(Fragment fragment) {
        // Clicking the visible tab again does nothing. The check uses object identity, not equals.
        if (currentFragment == fragment) {
            return;
        }
        // A fragment is added to the container on its first selection and only shown after that;
        // either way the previous one is hidden, not removed. Example: with home visible, tapping
        // tab 1 adds myFragment and hides home, and tapping tab 0 then shows home and hides
        // myFragment.
        if (!fragment.isAdded()) {
            mRootView.getManager().beginTransaction()
                    .hide(currentFragment)
                    .add(R.id.frameLayout, fragment)
                    .commit();
        } else {
            mRootView.getManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        }
        // commit() only schedules the transaction, but currentFragment is updated at once. The next
        // switch then hides the right fragment even before this one is applied.
        currentFragment = fragment;
    }

    /**
     * 底部Tab按钮点击
     */
    public void onTab(int type) {
        // The view's selection is always updated. 0 (home), 1 (my) and 2 (ring library) switch
        // fragments; any other value changes the selection alone.
        mRootView.onSelect(type);
        if (type == 0) {
            addOrShowFragment(homeFragment);
        } else if (type == 1) {
            addOrShowFragment(myFragment);
        } else if (type == 2) {
            addOrShowFragment(ringFragment);
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The VIP days are fetched only for a logged-in user. Otherwise no request runs, so the
        // loading indicator is hidden here and httpState is set at once.
        if (LoginUserUtlis.isLogin()) {
            String phone = LoginUserUtlis.getUserid(BaseUtils.getContext());
            LogUtils.debugInfo(new Gson().toJson(LoginUserUtlis.LoginBean(BaseUtils.getContext())) + " 1123");
            // The stored user id passes through ValidateUtils.isCheck before it is sent. Unlike
            // the other requests here, the schedulers are composed with mRootView.
            mModel.getUserVipInfo("\u624b\u673a\u94c3\u58f0\u5236\u4f5c", ValidateUtils.isCheck(phone))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean<List<VipBean>> bean) {
                            // Any delivered reply, even an empty one, marks the lookup as
                            // answered.
                            httpState = 0;
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                if (ValidateUtils.isNotEmptyObjectOrString(bean.getData())) {
                                    // Only the first list entry is used, and its day value goes to
                                    // LoginUserUtlis.addVip. A null body, null data, an empty list
                                    // or an empty first entry changes nothing.
                                    if (bean.getData().size() > 0) {
                                        if (ValidateUtils.isNotEmptyObjectOrString(bean.getData().get(0))) {
                                            LoginUserUtlis.addVip(new Integer(bean.getData().get(0).getDay()));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            httpState = 0;
            mRootView.hideLoading();
        }
    }

    /**
     * 激活地址
     */
    public void activation() {
        // Skipped when no login data is stored.
        if (ValidateUtils.isEmptyObjectOrString(LoginUserUtlis.LoginBean(BaseUtils.getContext()))) {
            return;
        }
        String phone = LoginUserUtlis.getUserid(BaseUtils.getContext());
        // The reply is ignored; errors are passed on through super.onError to the shared handler.
        mModel.activation(phone, "\u624b\u673a\u94c3\u58f0\u5236\u4f5c")
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 第一次登陆上报
     */
    public void firstLogin() {
        // As in activation, nothing is sent without stored login data.
        if (ValidateUtils.isEmptyObjectOrString(LoginUserUtlis.LoginBean(BaseUtils.getContext()))) {
            return;
        }
        // The report is sent only when the stored "rp_firstLogin" value, after
        // ValidateUtils.isCheck, equals "true". The reply is ignored.
        if (ValidateUtils.isCheck(DataHelper.getStringSF(BaseUtils.getContext(), "rp_firstLogin")).equals("true")) {
            mModel.firstLogin("\u624b\u673a\u94c3\u58f0\u5236\u4f5c")
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * 用户信息上报
     */
    public void setStatics() {
        String brand = Build.BRAND; // 品牌
        // The device brand is sent with getAndroidID(), which returns a different hash on every
        // call.
        mModel.setStatics(brand, getAndroidID(), "\u624b\u673a\u94c3\u58f0\u5236\u4f5c")
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        LogUtils.debugInfo("http setStatics onSuccess", "onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void firstOpenStatics() {
        String brand = Build.BRAND; // 品牌
        PackageManager pm = BaseUtils.getContext().getPackageManager();
        try {
            // The app's own version name is read from the package manager. Concatenating it with
            // "" turns an unset (null) name into the text "null".
            PackageInfo info = pm.getPackageInfo(BaseUtils.getContext().getPackageName(), 0);
            mModel.firstOpenStatics("\u624b\u673a\u94c3\u58f0\u5236\u4f5c", brand, info.versionName + "")
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                            LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, only the stack trace is printed and no report is sent.
            e.printStackTrace();
        }

    }

    /**
     * 开机页广告控制
     */
    public void screenAD() {
        // A status of "1" sets all three switches (screen, bottom, excitation) to "1". Any other
        // status, or an empty reply, sets all three to "0". A failed request leaves them as they
        // were.
        mModel.getAdControll("\u624b\u673a\u94c3\u58f0\u5236\u4f5c", "1", "1")
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ADBean>(mErrorHandler) {
                    @Override
                    public void onNext(ADBean bean) {
                        LogUtils.debugInfo("xxxxxxxxx " + new Gson().toJson(bean));
                        // Nothing is written once the view has been released.
                        if (mRootView != null) {
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                if ("1".equals(bean.getStatus())) {
                                    ADSwitchUtils.setScreenAD(BaseUtils.getContext(), "1");
                                    ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "1");
                                    ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "1");
                                } else {
                                    ADSwitchUtils.setScreenAD(BaseUtils.getContext(), "0");
                                    ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "0");
                                    ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "0");
                                }
                            } else {
                                ADSwitchUtils.setScreenAD(BaseUtils.getContext(), "0");
                                ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "0");
                                ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "0");
                            }
                        }
                    }
                });
    }

    /**
     * 底部广告控制
     */
    public void bottomAD() {
        // The same request with "3" as the third argument. Only the bottom switch is written: "1"
        // for status "1", and "0" for any other status or an empty reply.
        mModel.getAdControll("\u624b\u673a\u94c3\u58f0\u5236\u4f5c", "1", "3")
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ADBean>(mErrorHandler) {
                    @Override
                    public void onNext(ADBean bean) {
                        LogUtils.debugInfo("xxxxxxxxx bottomAD " + new Gson().toJson(bean));
                        if (mRootView != null) {
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                if ("1".equals(bean.getStatus())) {
                                    ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "1");
                                } else {
                                    ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "0");
                                }
                            } else {
                                ADSwitchUtils.setBottomAD(BaseUtils.getContext(), "0");
                            }
                        }
                    }
                });
    }

    /**
     * 激励视频广告控制
     */
    public void videoAD() {
        // Works like bottomAD with "4" as the third argument, writing only the excitation switch.
        mModel.getAdControll("\u624b\u673a\u94c3\u58f0\u5236\u4f5c", "1", "4")
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ADBean>(mErrorHandler) {
                    @Override
                    public void onNext(ADBean bean) {
                        if (mRootView != null) {
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                if ("1".equals(bean.getStatus())) {
                                    ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "1");
                                } else {
                                    ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "0");
                                }
                            } else {
                                ADSwitchUtils.setExcitationAD(BaseUtils.getContext(), "0");
                            }
                        }
                    }
                });
    }

    /**
     * No device id is read. A fresh random UUID with Build.BRAND appended is MD5-hashed, so two
     * calls never return the same value.
     */
    public String getAndroidID() {
        String brand = Build.BRAND; // 品牌
        String uuid = UUID.randomUUID().toString() + brand;

        return MD5.getMD5(uuid);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the injected helpers are released and the sticky
        // "user_info" subscription set up in initRxBus is removed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        RxBusManager.removeSticky("user_info", "user_info");
    }
}
