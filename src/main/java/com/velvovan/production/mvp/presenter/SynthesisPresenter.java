/*
 * Drives a screen where the user builds a list of audio files and joins them into one file with
 * FFmpeg. onCreate attaches a SynthesisAdapter to the view's RecyclerView. add then appends each
 * picked file, but only when its extension matches the first accepted one, which is recorded in
 * suffix. synthesis writes the listed paths to Constants.splicingFile, runs the join command
 * through RxFFmpegInvoke under a loading dialog, and on finish opens GenerateActivity with the
 * output path. The running job is kept in disposable so that onDestroy can stop it.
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
import com.velvovan.production.mvp.contract.SynthesisContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;
import com.velvovan.production.mvp.ui.adapter.SynthesisAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SynthesisPresenter extends BasePresenter<SynthesisContract.Model, SynthesisContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private SynthesisAdapter adapter;
    public MediaMetadataRetriever mmr;
    /**
     * Reused buffer of file paths in list order; it is cleared at the start of every synthesis
     * call so an earlier run leaves nothing behind.
     */
    private List<String> musicList = new ArrayList<>();
    public int httpState = 1;
    /**
     * Extension, dot included, shared by every listed file and by the output; it stays empty until
     * the first file is accepted.
     */
    String suffix = "";
    //正在进行的合成，界面关闭时停止
    private Disposable disposable;

    @Inject
    public SynthesisPresenter(SynthesisContract.Model model, SynthesisContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.hideLoading();
        // The null check keeps one adapter for the presenter's life, so a repeated create event
        // does not drop the items already listed.
        if (adapter == null) {
            adapter = new SynthesisAdapter();
            mRootView.getRecylerView().setAdapter(adapter);
            mRootView.getRecylerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Stops a join that is still running, so its callbacks never reach the closed screen, and
        // closes its loading dialog.
        if (disposable != null) {
            disposable.dispose();
        }
        DialogUtils.stopLoading();
    }

    public void add(ResultBean result) {
        if (adapter != null) {
            // A file is turned away with a toast when a suffix is set and differs from the new
            // path's. For example, after a.mp3 sets it to .mp3, b.wav yields .wav and is not
            // added. The path must contain a dot for this substring to work.
            if (!ValidateUtils.isEmptyString(suffix) && !suffix.equals(result.getPath().substring(result.getPath().lastIndexOf(".")))) {
                ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.gsbyz));
            } else {
                // For the first file (suffix empty) or a matching one, the suffix is set to the
                // same value and the item is shown.
                suffix = result.getPath().substring(result.getPath().lastIndexOf("."));
                httpState = 0;
                mRootView.hideLoading();
                adapter.add(result);
            }
        }
    }

    public void synthesis() {
        // With no adapter or an empty list there is nothing to join, so only a toast is shown.
        if (adapter == null || ValidateUtils.isEmptyObjectOrString(adapter.getInfos())) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.qtjyy));
        } else {
            musicList.clear();
            for (int i = 0; i < adapter.getInfos().size(); i++) {
                musicList.add(adapter.getItem(i).getPath());
            }
            LogUtils.debugInfo("sssss " + suffix);
            FileUtils.writeFileToSd2(musicList, Constants.splicingFile);
            // The output path is Constants.splicingMp3 followed by the shared suffix, for example
            // .mp3, so the joined file keeps the inputs' extension.
            String[] command = FFmpegUtils.getMusicJointCmd(Constants.splicingFile, Constants.splicingMp3 + suffix, true);
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.kshc));
            // The subscription is stored so onDestroy can dispose it; every callback closes the
            // dialog except onProgress, which rewrites its title with the percentage.
            disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribeWith(new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    DialogUtils.stopLoading();
                    Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                    // The same output path built for the command is handed on under the key file.
                    intent.putExtra("file", Constants.splicingMp3 + suffix);
                    ArmsUtils.startActivity(intent);
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    DialogUtils.setTitleMessage(mRootView.getActivity().getString(R.string.hcz) + progress + "%");
                }

                @Override
                public void onCancel() {
                    DialogUtils.stopLoading();
                }

                @Override
                public void onError(String message) {
                    DialogUtils.stopLoading();
                    ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                    LogUtils.debugInfo("onError message " + message);
                }
            });
        }
    }
}
