/*
 * Loads the current user's collected items into a list and turns a tapped item's video into a
 * ring. getList sets up the adapter once, wires the set-ring tap to setRing and fills the list.
 * setRing either reopens an mp3 already under Constants.downRing or downloads the video off the
 * main thread and posts the result to handler. Handler message 0 calls extractAudio, which runs
 * FFmpeg and opens SettingRingActivity when it finishes. setRing writes mp3Name and extractAudio
 * reads it, and onDestroy tears down the handler, the extraction and the dialog.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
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
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.ChildVideoContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.adapter.ChildVideoAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

/**
 * Fragment presenter for the user's collected videos. A video's sound can be made into a ring: the
 * video is downloaded, its audio extracted to an mp3, and the mp3 opened in SettingRingActivity.
 */
@FragmentScope
public class ChildVideoPresenter extends BasePresenter<ChildVideoContract.Model, ChildVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private ChildVideoAdapter adapter;
    /**
     * One instance saves every download into Constants.downRing; its file name is set before each
     * save.
     */
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    /**
     * Name of the mp3 made from the video being set, without ".mp3".
     */
    private String mp3Name = "";
    //正在进行的提取，界面关闭时停止
    private Disposable disposable;
    /**
     * Public, and written only by getList's callbacks; it holds the outcome of the latest load.
     */
    public int httpState = 0;       //0：有数据 1：没有数据 -1：加载失败

    @Inject
    public ChildVideoPresenter(ChildVideoContract.Model model, ChildVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Order matters here. handler is cleared of pending messages and nulled so late download
     * callbacks stop posting, then the FFmpeg run is disposed and any loading dialog is closed.
     * removeCallbacksAndMessages(null) removes every pending message, not just those for one
     * token.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // disposable stays null until extractAudio has run at least once.
        if (disposable != null) {
            disposable.dispose();
        }
        DialogUtils.stopLoading();
    }

    /**
     * Creates the adapter and layout manager only on the first call, then re-sets the tap listener
     * and reloads on every call.
     */
    public void getList() {
        if (adapter == null) {
            adapter = new ChildVideoAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<CollectBean>() {
            @Override
            public void ChildOnclick(View view, CollectBean bean, int position) {
                if (view.getId() == R.id.ll_setRing) {      //设置铃声
                    setRing(ValidateUtils.isCheck(bean.getVideourl()), ValidateUtils.isCheck(bean.getName()));
                }
            }
        });

        // The fixed "2" is the type argument of the collected-list request. It retries up to
        // twice, 1 second apart. doOnSubscribe sits between the two subscribeOn calls, so the
        // request runs on IO while showLoading runs on the main thread.
        mModel.getCollectList(LoginUserUtlis.getUserid(mRootView.getActivity()), "2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<CollectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CollectBean>> bean) {
                        // A failed check skips setList, so the adapter keeps whatever list it
                        // showed before and only httpState records the empty result.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            httpState = 0;
                            adapter.setList(bean.getData());
                        } else
                            httpState = 1;
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to mErrorHandler before the state is
                        // marked -1.
                        super.onError(t);
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    //设置铃声：下载视频，提取音频
    private void setRing(String url, String name) {
        // An empty url shows the e2 message and returns without changing mp3Name.
        if (ValidateUtils.isEmptyString(url)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
            return;
        }
        // Set before the existence check because extractAudio later reads it to name the output;
        // for example, the name Rain gives Constants.downRing + Rain.mp3.
        mp3Name = name;
        // An mp3 already extracted under this name skips both the download and FFmpeg; this is why
        // failed extractions delete their output.
        if (FileUtils.fileIsExists(Constants.downRing + mp3Name + ".mp3")) {
            Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
            intent.putExtra("path", Constants.downRing + mp3Name + ".mp3");
            ArmsUtils.startActivity(intent);
            return;
        }
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
        // For a url ending in .../clip.mp4, suffix is .mp4 and fileName is clip.mp4, which already
        // contains the suffix, so the file is saved under that name unchanged. A last path segment
        // that lacks the suffix has it appended.
        String suffix = url.substring(url.lastIndexOf("."));
        String fileName = new File(url).getName();
        // Retries twice, 1 second apart; results are observed on a new thread, so writing the
        // stream to disk never runs on the main thread.
        mModel.downLoad(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(Schedulers.newThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        // The field is read once, as onDestroy may null it meanwhile.
                        Handler handler = ChildVideoPresenter.this.handler;
                        if (handler == null) return;
                        // Only an exact 0 counts as empty; an unknown length of -1 goes on to be
                        // saved.
                        if (body.contentLength() == 0) {
                            handler.sendEmptyMessage(2);
                            return;
                        }
                        InputStream inputStream = body.byteStream();
                        if (fileName.contains(suffix)) {
                            // The steps run in this order: set the name, save the stream, then
                            // read back the saved file's path, which FFmpeg later reads as the
                            // video.
                            musicUtils.addFileName(fileName);
                        } else {
                            musicUtils.addFileName(fileName + suffix);
                        }
                        musicUtils.saveFile(inputStream, BaseUtils.getContext());
                        // Message 0 hands the saved video's absolute path to the handler's looper
                        // thread, where extractAudio starts.
                        Message message = new Message();
                        message.what = 0;
                        message.obj = musicUtils.getTempFile().getAbsolutePath();
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any download failure that remains after the retries ends as message 2,
                        // so the loading dialog is closed on the handler's thread.
                        super.onError(t);
                        Handler handler = ChildVideoPresenter.this.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * what 0 extracts the audio of the video saved at obj; what 2 reports a failed download.
     */
    private Handler handler = new Handler() {
        // The anonymous Handler is created along with the presenter and bound to the looper of the
        // thread that constructs it, so messages sent from the download thread are handled on that
        // looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) return;
            switch (msg.what) {
                case 0: // 转换音频
                    extractAudio(msg.obj.toString());
                    break;
                // Message 2 covers both an empty body and a download error; it closes the dialog
                // and shows e1.
                case 2:
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
            }
        }
    };

    /**
     * 提取视频中的音频为mp3，然后打开铃声设置。
     */
    private void extractAudio(String videoPath) {
        // Reads mp3Name now rather than when the download began, so a second setRing before this
        // point changes the output file.
        String path = Constants.downRing + mp3Name + ".mp3";
        String[] command = FFmpegUtils.getAudioExtractCmd(videoPath, path, true);
        // Kept in disposable so onDestroy can stop a running extraction; a new call overwrites the
        // previous reference.
        disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                .subscribeWith(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // On success the dialog closes and SettingRingActivity opens with the same
                        // path that setRing checks for reuse.
                        DialogUtils.stopLoading();
                        Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                        intent.putExtra("path", path);
                        ArmsUtils.startActivity(intent);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Updates the dialog title with the percentage; for example, progress 40
                        // shows 提取音频 40%.
                        DialogUtils.setTitleMessage("提取音频 " + progress + "%");
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.stopLoading();
                        // Deletes the partial mp3 so the next setRing with this name does not
                        // mistake it for a finished file.
                        FileUtils.deleteFile(path);
                    }

                    @Override
                    public void onError(String message) {
                        DialogUtils.stopLoading();
                        // Same cleanup as cancel; the FFmpeg message is only logged, and no toast
                        // is shown.
                        FileUtils.deleteFile(path);
                        LogUtils.debugInfo("onError message " + message);
                    }
                });
    }
}
