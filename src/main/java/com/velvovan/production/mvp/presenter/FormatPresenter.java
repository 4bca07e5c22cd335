/*
 * Converts one chosen audio file to another format with FFmpeg. onCreate, bound to the ON_CREATE
 * lifecycle event, attaches a SynthesisAdapter to the view's list. add replaces the list's
 * contents with a single entry. format builds an FFmpeg command from that entry's path and the
 * public format settings, runs it behind a progress dialog, and on finish opens GenerateActivity
 * with the output path. onDestroy stops a running conversion and deletes the output file.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.FormatContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;
import com.velvovan.production.mvp.ui.adapter.SynthesisAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FormatPresenter extends BasePresenter<FormatContract.Model, FormatContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Null until onCreate runs. Beans passed to add before then are ignored.
     */
    private SynthesisAdapter adapter;
    /**
     * The output path is Constants.format followed by this value, so with "wav" it ends in "wav".
     * These public settings are passed to FFmpegUtils.format in the order ab, ar, ac, and the view
     * can change them before calling format.
     */
    public String strFormat = "wav";
    public String ar = "8000";
    public String ab = "12k";
    public String ac = "1";
    public MediaMetadataRetriever mmr;
    /**
     * Starts at 1 and is set to 0 when a file is added.
     */
    public int httpState = 1;
    //正在进行的转换，界面关闭时停止
    private Disposable disposable;

    @Inject
    public FormatPresenter(FormatContract.Model model, FormatContract.View rootView) {
        super(model, rootView);
    }

    public void add(ResultBean bean) {
        if (adapter != null) {
            httpState = 0;
            mRootView.hideLoading();
            // Clearing first keeps at most one entry in the list, which is the one format reads at
            // index 0.
            adapter.getInfos().clear();
            adapter.add(bean);
        }
    }

    /**
     * Tied to the view's ON_CREATE event. The adapter and layout manager are set only once, even
     * if this runs again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.hideLoading();
        if (adapter == null) {
            adapter = new SynthesisAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // A conversion still running is stopped before its output is deleted.
        if (disposable != null) {
            disposable.dispose();
        }
        // Closes any open dialog and removes the output file. The path handed to GenerateActivity
        // is therefore only valid while this presenter lives.
        DialogUtils.stopLoading();
        FileUtils.deleteFile(Constants.format + strFormat);
    }

    public void format() {
        // With no adapter or an empty list, the user is asked to pick a file and no command runs.
        if (adapter == null || adapter.getInfos().size() <= 0) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.qtjyy));
        } else {
            String[] command = FFmpegUtils.format(adapter.getInfos().get(0).getPath(),
                    Constants.format + strFormat, ab, ar, ac);
            if (ValidateUtils.isEmptyString(command.toString())) {
                ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.gscw));
                return;
            }
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.jjzh));
            // Kept so onDestroy can stop the conversion. Only the most recent run is held here.
            disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribeWith(
                    new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            // Closes the dialog before opening GenerateActivity with the same
                            // output path that onDestroy later deletes.
                            DialogUtils.stopLoading();
                            Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                            intent.putExtra("file", Constants.format + strFormat);
                            ArmsUtils.startActivity(intent);
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            // Appends the percentage to the dialog title; for example, progress 42
                            // shows the progress text followed by "42%".
                            DialogUtils.setTitleMessage(mRootView.getActivity().getString(R.string.zhz) + progress + "%");
                        }

                        @Override
                        public void onCancel() {
                            DialogUtils.stopLoading();
                        }

                        @Override
                        public void onError(String message) {
                            // Closes the dialog, shows a failure toast and logs FFmpeg's message.
                            // GenerateActivity is not started.
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                            LogUtils.debugInfo("onError message " + message);
                        }
                    });

        }
    }
}
