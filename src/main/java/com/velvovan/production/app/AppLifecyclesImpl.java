package com.velvovan.production.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.DataHelper;
import com.umeng.commonsdk.UMConfigure;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.manger.FinalManger;

/**
 * Application start-up: the shared context, the first-run values the presenters read, and
 * analytics once the user has agreed to the privacy dialog.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    private static Application mApplication;

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        BaseUtils.init(application);
        //首次打开统计
        if (DataHelper.getStringSF(application, FinalManger.firstOpenStatics) == null) {
            DataHelper.setStringSF(application, FinalManger.firstOpenStatics, "true");
        }
        //我的铃声刷新标记，登录后置为"true"
        if (DataHelper.getStringSF(application, FinalManger.isLoad) == null) {
            DataHelper.setStringSF(application, FinalManger.isLoad, "false");
        }
        //已同意隐私协议
        if (ValidateUtils.isNotEmptyString(DataHelper.getStringSF(application, "rp_dialog"))) {
            initUM();
        }
    }

    @Override
    public void onTerminate(Application application) {
    }

    /**
     * Starts analytics. FlashPresenter calls it when the user agrees to the privacy dialog.
     */
    public static void initUM() {
        UMConfigure.init(mApplication, "YOUR_UMENG_APPKEY", "Umeng");
    }
}
