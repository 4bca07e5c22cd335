/*
 * Runs a ringtone web page inside a WebView: it configures the view, exposes webInterface to page
 * scripts, and turns handler messages into native actions. The handler field is shared with
 * webInterface and with background downloads. Message 100 pushes a page title onto pageTitles,
 * message 101 starts setting a ring, and messages 0 and 1 report a finished or failed download.
 * setVoice resolves the ring's file under Constants.downRing, reuses it if it exists, or downloads
 * and saves it with musicUtils before opening SettingRingActivity. onBack and onPause drive the
 * page through injected script calls, and onDestroy detaches the handler so queued messages are
 * dropped.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.ad.utils.BannerAdUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ADSwitchUtils;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.WebContract;
import com.velvovan.production.mvp.model.api.WebInterface;
import com.velvovan.production.mvp.model.entity.RingBean;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Saves downloaded rings under Constants.downRing; setVoice sets the file name with
     * addFileName before each saveFile.
     */
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    /**
     * Titles of the pages visited, newest last; case 100 pushes and onBack pops, so its size
     * tracks how deep the page history is.
     */
    private List<String> pageTitles = new ArrayList<>();

    private WebInterface webInterface;
    /**
     * Page info from the last message 100.
     */
    private RingBean bean;
    /**
     * Ring from the last message 101.
     */
    private RingBean ringBean;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * init and loadBanner both read from mRootView, so they run at ON_CREATE rather than in the
     * constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        init();
        loadBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
        // Drops pending messages and detaches the handler so nothing already queued reaches a
        // torn-down view; downloads already running post through their own copy (see setVoice).
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        if (mRootView.getWebView() != null) {
            // Stops any audio the page is playing, through its stopPlay script, when the screen is
            // paused.
            mRootView.getWebView().loadUrl("javascript:KY.ine.stopPlay()");
        }
    }

    /**
     * webInterface is handed the same handler that serves messages 100 and 101, so it must be
     * built before it is registered on the WebView below.
     */
    private void init() {

        webInterface = new WebInterface(handler);

        WebSettings webSettings = mRootView.getWebView().getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否启用js
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，进行页面布局时有用，前提是将下方一句设为true
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts reach webInterface under the global name KuYinExt, which needs JavaScript
        // enabled as set above.
        mRootView.getWebView().addJavascriptInterface(webInterface, "KuYinExt");
        mRootView.getWebView().loadUrl("https://iring.diyring.cc/friend/YOUR_PARTNER_ID");

        // From API 21 on, an HTTPS page may not load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mRootView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Certificate errors cancel the load instead of proceeding.
        mRootView.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });

    }

    /**
     * Bound to the looper of the thread that builds the presenter; every case returns early once
     * mRootView is null, so late messages do nothing after the view is gone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Download finished: obj is the saved file path, which is handed to
                // SettingRingActivity.
                case 0:
                    if (mRootView == null) {
                        return;
                    }
                    DialogUtils.stopLoading();
                    Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                    intent.putExtra("path", msg.obj.toString());
                    ArmsUtils.startActivity(intent);
                    break;
                // Download or name check failed: hides the loading dialog and shows the e1 error
                // string.
                case 1:
                    if (mRootView == null) {
                        return;
                    }
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
                // New page opened, with a RingBean in obj. If a page was already showing, its
                // playback is stopped first; the new page name becomes the title and is pushed
                // onto pageTitles.
                case 100:
                    if (mRootView == null) {
                        return;
                    }
                    if (pageTitles.size() > 0 && mRootView.getWebView() != null) {
                        mRootView.getWebView().loadUrl("javascript:KY.ine.stopPlay()");
                    }
                    bean = (RingBean) msg.obj;
                    if (mRootView.getTvTitle() != null) {
                        mRootView.getTvTitle().setText(bean.getPname());
                    }
                    pageTitles.add(bean.getPname());
                    break;
                // Request to set a ring, with a RingBean in obj. From API 23, writing system
                // settings needs the user's grant, so without it the settings screen for this
                // package opens with request code 101 and nothing is downloaded; otherwise, or
                // below API 23, setVoice fetches the file.
                case 101:
                    if (mRootView == null) {
                        return;
                    }
                    ringBean = (RingBean) msg.obj;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean settingCanWrite = Settings.System.canWrite(mRootView.getActivity());
                        if (!settingCanWrite) {
                            Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + mRootView.getActivity().getPackageName()));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mRootView.getActivity().startActivityForResult(intent2, 101);
                        } else {
                            setVoice(ringBean.getWurl(), ringBean.getWname(), 0);
                        }
                    } else {
                        setVoice(ringBean.getWurl(), ringBean.getWname(), 0);
                    }
                    break;
            }
        }
    };

    /**
     * With two or more titles, the page goes back through its own goBack script and the previous
     * title is restored, e.g. [A, B] becomes [A] and A is shown; with one title or none the
     * activity closes.
     */
    public void onBack() {
        if (pageTitles.size() > 1) {
            mRootView.getWebView().loadUrl("javascript:KY.ine.goBack()");
            pageTitles.remove(pageTitles.size() - 1);
            mRootView.getTvTitle().setText(pageTitles.get(pageTitles.size() - 1));
        } else {
            mRootView.getActivity().finish();
        }
    }

    private void setVoice(String url, String name, int ring_url_id) {
        String suffix = url.substring(url.lastIndexOf("."));
        // Both the bare name and the name plus suffix must resolve inside the download folder, so
        // names with path parts such as "../" are refused with message 1.
        if (!isInDownloadFolder(name) || !isInDownloadFolder(name + suffix)) {
            handler.sendEmptyMessage(1);
            return;
        }
        // The suffix is appended unless ValidateUtils.isCheck(name) already contains it: name
        // "rain" with ".mp3" gives "rain.mp3".
        String fileName = ValidateUtils.isCheck(name).contains(suffix) ? name : name + suffix;
        String path = Constants.downRing + fileName;
        File file = new File(path);
        // An existing file is reused with no download and no loading dialog.
        if (file.exists()) {
            Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
            intent.putExtra("path", path);
            ArmsUtils.startActivity(intent);
        } else {
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
            // The worker posts through this copy, as onDestroy nulls the field.
            Handler handler = this.handler;
            // The request runs on an io thread and its result is handled on a new thread, so
            // saving the stream stays off the UI thread; RetryWithDelay resubscribes after a
            // failure before onError is reached.
            mModel.downLoad(url).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // An empty body counts as a failure; an unknown length (-1) still goes
                            // on to be saved.
                            if (responseBody.contentLength() == 0) {
                                handler.sendEmptyMessage(1);
                                return;
                            }
                            InputStream inputStream = responseBody.byteStream();
                            // The name is set on musicUtils before saveFile writes the stream.
                            musicUtils.addFileName(fileName);
                            musicUtils.saveFile(inputStream, BaseUtils.getContext());
                            Message message = new Message();
                            message.what = 0;
                            message.obj = path;
                            handler.sendMessage(message);

                        }

                        @Override
                        public void onError(Throwable t) {
                            // After the error handler has seen the failure, message 1 hides the
                            // dialog and shows the error.
                            super.onError(t);
                            handler.sendEmptyMessage(1);
                        }
                    });
        }
    }

    /**
     * True only when fileName, after getCanonicalPath resolves ".." and links, lands strictly
     * below Constants.downRing. A separator is added to the base so that a sibling such as "ringX"
     * does not pass for "ring". An empty name resolves to the folder itself and fails, and I/O
     * errors count as outside.
     */
    private static boolean isInDownloadFolder(String fileName) {
        try {
            String base = new File(Constants.downRing).getCanonicalPath();
            String target = new File(Constants.downRing + fileName).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows the bottom banner in flAd only when ADSwitchUtils returns "1"; any other value, null
     * included, hides the container.
     */
    public void loadBanner() {
        String bottomAd = ADSwitchUtils.getBottomAd(mRootView.getActivity());
        if ("1".equals(bottomAd)) {
            BannerAdUtils bannerAdUtils = new BannerAdUtils(mRootView.getActivity());
            bannerAdUtils.setmExpressContainer(mRootView.flAd());
        } else {
            mRootView.flAd().setVisibility(View.GONE);
        }
    }

}
