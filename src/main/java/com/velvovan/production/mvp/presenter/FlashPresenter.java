/*
 * Runs the splash screen. On first start it either shows a DialogHomeUtils dialog or waits one
 * second, then loads a splash ad into the view's container and moves to MainActivity when the ad
 * closes. The "rp_dialog" preference decides the path: the dialog shows only while that value is
 * empty. canJump lets onResume() move on to MainActivity when it is false. onDestroy() releases
 * the ad and clears the handler so that no delayed load runs after the screen is gone.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.ad.holder.TTAdManagerHolder;
import com.velvovan.ad.utils.SplashAdUtils;
import com.velvovan.production.app.AppLifecyclesImpl;
import com.velvovan.production.app.utils.DialogHomeUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.FlashContract;
import com.velvovan.production.mvp.ui.activity.MainActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlashPresenter extends BasePresenter<FlashContract.Model, FlashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Public and set outside this class. While it is true, onResume() does nothing; when it is
     * false, the next resume opens MainActivity and finishes.
     */
    public boolean canJump = true;
    private boolean needStartDemoList = true;
    private long fetchSplashADTime = 0;
    //Splash广告没有广告时默认展示时长
    private int minSplashTimeWhenNoAD = 2000;
    private Handler handler = new Handler();
    private SplashAdUtils splashAD;

    @Inject
    public FlashPresenter(FlashContract.Model model, FlashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Guards onCreate(), which is bound to ON_START and would otherwise run again on every return
     * to the screen.
     */
    private boolean isCreate = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onCreate() {
        if (isCreate){
            isCreate = false;
            // An empty value means goIntent() has never run. goIntent() stores "1", so later
            // launches take the one-second delay instead.
            String rpDialog = DataHelper.getStringSF(mRootView.getActivity(), "rp_dialog");
            if (ValidateUtils.isEmptyString(rpDialog)){
                DialogHomeUtils.showLoading(mRootView.getActivity(), new DialogHomeUtils.OnClick() {
                    @Override
                    public void goIntent() {
                        DataHelper.setStringSF(mRootView.getActivity(), "rp_dialog", "1");
                        AppLifecyclesImpl.initUM();
                        fetchSplashAD();
                    }
                });
            }else{
                // Posted on the handler so that onDestroy() can drop it if the screen closes
                // within that second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchSplashAD();
                    }
                }, 1 * 1000);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.debugInfo("onResume  " + canJump);
        if (!canJump) {
            mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
            mRootView.getActivity().finish();
        }
    }

    //获取开屏广告
    private void fetchSplashAD() {
        // Records when loading began. TTAdManagerHolder is initialised before every load, and a
        // new SplashAdUtils replaces any earlier one.
        fetchSplashADTime = System.currentTimeMillis();
        TTAdManagerHolder.init(mRootView.getActivity());
        splashAD = new SplashAdUtils();
        SplashAdUtils.AdStateListener listener = new SplashAdUtils.AdStateListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // Clears the container first so that only the loaded ad view is shown.
                mRootView.getContainer().removeAllViews();
                mRootView.getContainer().addView(view);
            }

            @Override
            public void onClose() {
                // finish() after starting MainActivity keeps the splash screen out of the back
                // stack.
                mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(),MainActivity.class));
                mRootView.getActivity().finish();
            }
        };
        splashAD.loadSplashAd(mRootView.getActivity(), listener);
    }

    /**
     * Does nothing while canJump is false. Otherwise it finishes the screen, opening MainActivity
     * first when needStartDemoList is true.
     */
    private void next() {
        if (canJump) {
            if (needStartDemoList) {
                mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
            }
            mRootView.getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogHomeUtils.stopLoading();

        // splashAD stays null until fetchSplashAD() runs, for example when the dialog's goIntent()
        // never fires.
        if (splashAD != null) {
            splashAD.release();
        }

        if (handler != null) {
            // Removing all callbacks drops a pending delayed fetchSplashAD() before the handler is
            // released.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
