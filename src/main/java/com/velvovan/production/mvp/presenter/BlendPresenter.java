/*
 * Presenter for a two-track mixing screen. add() puts audio entries into a SynthesisAdapter list
 * that it never lets grow past two, overwriting the older slots in turn once the list is full.
 * mixing() checks both files and reads their durations through a shared MediaMetadataRetriever. It
 * puts the longer track first and runs an FFmpeg command that writes Constants.mixing, showing
 * progress in a loading dialog and opening GenerateActivity when the command ends. onDestroy
 * disposes a running mix, closes the dialog and releases the retriever.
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
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.BlendContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;
import com.velvovan.production.mvp.ui.adapter.SynthesisAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlendPresenter extends BasePresenter<BlendContract.Model, BlendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created on the first mixing() call, reused for both duration lookups and for later mixes,
     * and released and nulled in onDestroy.
     */
    public MediaMetadataRetriever mmr;
    /**
     * Input paths for FFmpeg, cleared and refilled on each mixing() call with the longer track at
     * index 0.
     */
    private List<String> musicList = new ArrayList<>();
    private SynthesisAdapter adapter;
    /**
     * Starts at 1 and is set to 0 by add() as soon as an entry is accepted.
     */
    public int httpState = 1;
    //正在进行的混音，界面关闭时停止
    private Disposable disposable;

    @Inject
    public BlendPresenter(BlendContract.Model model, BlendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the owner's ON_CREATE event; the null check attaches the adapter and layout manager
     * only once.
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

    /**
     * Also stops a mix that is still running and closes the loading dialog that mixing() may have
     * opened, so neither outlives the view; the retriever is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (disposable != null) {
            disposable.dispose();
        }
        DialogUtils.stopLoading();
        if (mmr != null) {
            try {
                mmr.release();
            } catch (IOException ignored) {
            }
            mmr = null;
        }
    }

    /**
     * Slot that add() overwrites next once the list holds two entries; it cycles 0, 1, 0, 1.
     */
    int replaceIndex = 0;

    /**
     * A null or empty bean is ignored, as is any call made before onCreate has built the adapter.
     * Trace: the first two beans are appended. The third replaces index 0 and replaceIndex becomes
     * 1; the fourth replaces index 1 and it becomes 2. The fifth wraps it to 0 and replaces index
     * 0 again.
     */
    public void add(ResultBean bean) {
        if (adapter == null || !ValidateUtils.isNotEmptyObjectOrString(bean))
            return;
        httpState = 0;
        mRootView.hideLoading();
        // Wrap first so that replaceIndex never indexes past the list. For example, replaceIndex = 2
        // with two entries becomes 0 before set() is called.
        if (replaceIndex >= adapter.getInfos().size()) {
            replaceIndex = 0;
        }
        //满两项后依次替换已有项
        if (adapter.getInfos().size() >= 2) {
            adapter.getInfos().set(replaceIndex, bean);
            adapter.notifyDataSetChanged();
            replaceIndex++;
        } else {
            adapter.add(bean);
        }
    }

    /**
     * Only the first two entries are mixed. Each check ends the call with a toast: an empty list,
     * a single entry, a missing file at index 0 or 1, or an empty duration for either file.
     * musicList is only cleared after both file checks pass.
     */
    public void mixing() {
        if (adapter == null || ValidateUtils.isEmptyObjectOrString(adapter.getInfos())) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.qtjyy));
            return;
        }
        if (adapter.getInfos().size() == 1) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.i6));
            return;
        }
        if (FileUtils.isNotExists(adapter.getInfos().get(0).getPath())) {
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
            return;
        }
        if (FileUtils.isNotExists(adapter.getInfos().get(1).getPath())) {
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
            return;
        }
        if (mmr == null)
            mmr = new MediaMetadataRetriever();
        musicList.clear();
        String duration1 = PermissionsUtils.getMusicInfo(mmr, new File(adapter.getInfos().get(0).getPath()), "long");
        String duration2 = PermissionsUtils.getMusicInfo(mmr, new File(adapter.getInfos().get(1).getPath()), "long");
        if (ValidateUtils.isEmptyString(duration1) || ValidateUtils.isEmptyString(duration2)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.qcs));
            return;
        }
        //时长较长的音频排在前面
        if (Long.valueOf(duration1) > Long.valueOf(duration2)) {
            musicList.add(adapter.getInfos().get(0).getPath());
            musicList.add(adapter.getInfos().get(1).getPath());
        } else {
            musicList.add(adapter.getInfos().get(1).getPath());
            musicList.add(adapter.getInfos().get(0).getPath());
        }
        // The dialog opened here is closed by onFinish, onCancel, onError or onDestroy.
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.kshy));
        String[] cmds = FFmpegUtils.getCompoundVoiceCmd(musicList, Constants.mixing, true);
        // Kept so onDestroy can dispose a mix that is still running when the screen closes.
        disposable = RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmds)
                .subscribeWith(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        DialogUtils.stopLoading();
                        Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                        // This is the same path handed to FFmpeg as the output, so
                        // GenerateActivity gets the file the command just wrote.
                        intent.putExtra("file", Constants.mixing);
                        ArmsUtils.startActivity(intent);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Progress is appended as a percentage to the dialog title; for example 40
                        // shows the hyz text followed by 40%.
                        DialogUtils.setTitleMessage(mRootView.getActivity().getString(R.string.hyz) + progress + "%");
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.stopLoading();
                    }

                    @Override
                    public void onError(String message) { //如果执行失败
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                        LogUtils.debugInfo("onError message " + message);
                    }
                });


    }

}
