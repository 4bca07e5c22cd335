/*
 * Drives a video detail screen: it loads one video's details, plays the video in the view's player
 * with a seek bar kept in step by a timer, adds the video to the user's favourites, and turns its
 * soundtrack into an mp3 for a ringtone screen. getDetails must succeed first, since it stores the
 * name and url that setRing reads and sets up the player that play and the seek bar control. The
 * ringtone path runs a download, then a handler message, then an audio extraction. The handler
 * field ties those steps to the presenter's lifetime: onDestroy clears it, so late results are
 * dropped.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.videoPlayUtils.BarVideoView;
import com.velvovan.production.app.videoPlayUtils.CommonUtil;
import com.velvovan.production.app.videoPlayUtils.DefaultMediaController;
import com.velvovan.production.app.videoPlayUtils.MediaPlayerManager;
import com.velvovan.production.mvp.contract.VideoDetailsContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.activity.VideoDetailsActivity;
import com.velvovan.production.mvp.ui.adapter.VideoDetailsAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

/**
 * One presenter per activity scope. It is built through the constructor with the model and view,
 * and the four injected fields are set only after the constructor returns.
 */
@ActivityScope
public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.Model, VideoDetailsContract.View> {
    /**
     * These four fields are filled by field injection after construction and set back to null in
     * onDestroy, so they are null inside the constructor and after destroy.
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
     * The adapter is created on the first getDetails call and reused on later calls, so the grid
     * setup runs once.
     */
    private VideoDetailsAdapter adapter;
    /**
     * Downloaded video files are saved through this helper under Constants.downRing, the same
     * directory where the extracted mp3 is written.
     */
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    /**
     * Both are taken from the first detail item. setRing stops at the empty-url check until a
     * detail response has arrived.
     */
    private String mp3Name = "", videoUrl = "";
    /**
     * Result of the last getDetails call: 0 when data arrived, 1 when the response or its list was
     * empty, and -1 after an error. It also starts at 0 before any request.
     */
    public int httpState = 0;

    @Inject
    public VideoDetailsPresenter(VideoDetailsContract.Model model, VideoDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class runs first, then the injected references are dropped and the handler is
     * cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Removing queued messages and nulling the field works together with the download
        // callbacks, which read the field and skip posting when it is null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        DialogUtils.stopLoading();
    }

    /**
     * This runs on the lifecycle pause event and is also called directly by setRing. It stops the
     * progress timer, resets the button to the play icon and releases the shared player, so
     * playback never runs behind another screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        cancelUpdateProgressTimer();
        mRootView.imgPlay().setImageResource(R.drawable.icon_bofang);
        MediaPlayerManager.getInstance().releasePlayer();
    }

    /**
     * 获取视频详情
     *
     * @param id
     */
    public void getDetails(String id) {
        // The grid has 3 columns, and only the item view is registered for child clicks.
        if (adapter == null) {
            adapter = new VideoDetailsAdapter();
            mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
            mRootView.getRecyclerView().setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.item);
        }
        // The listener is set again on every call. A tap opens a new detail screen for the tapped
        // item and finishes this one, so detail screens replace each other rather than stack.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mRootView.getActivity(), VideoDetailsActivity.class);
            intent.putExtra("id", this.adapter.getItem(position).getId());
            intent.putExtra("title", this.adapter.getItem(position).getVideoname());
            ArmsUtils.startActivity(intent);
            mRootView.getActivity().finish();
        });
        // The loading view is shown on subscribe and hidden in doFinally as well as in onNext and
        // onError. RetryWithDelay(2, 1) retries a failed request up to twice, one second apart,
        // before onError runs.
        mModel.getVideoDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VideoDetailsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VideoDetailsBean>> data) {
                        // Only the first element is used. With three items in the list, item 0
                        // supplies the name, the url, the header, the player source and the grid
                        // rows, and items 1 and 2 are ignored.
                        if (ValidateUtils.isNotEmptyObjectOrString(data) && ValidateUtils.isNotEmptyCollection(data.getData()) && data.getData().size() > 0) {
                            httpState = 0;
                            mp3Name = data.getData().get(0).getName();
                            videoUrl = data.getData().get(0).getVideourl();
                            mRootView.updataUI(data.getData().get(0));
                            initVideo(data.getData().get(0).getVideourl());
                            // When the related list is empty, the grid keeps whatever rows it
                            // already showed.
                            if (ValidateUtils.isNotEmptyCollection(data.getData().get(0).getVideo())) {
                                adapter.setNewData(data.getData().get(0).getVideo());
                            }
                        } else {
                            httpState = 1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError hands the error to the error handler first. httpState then
                        // marks the failure.
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 初始化视频
     *
     * @param videoUrl
     */
    private void initVideo(String videoUrl) {
        // The player is attached to its container and given the url. The controller gets an empty
        // title and takes the url for its cover image.
        mRootView.getVideoView().setParentView(mRootView.getflVideo());
        mRootView.getVideoView().setUp(videoUrl, null);
        DefaultMediaController controller = new DefaultMediaController(mRootView.getActivity());
        controller.setTitle("");
        controller.setImage(videoUrl);
        mRootView.getVideoView().setController(controller);
        // Only states 2 and 7 act here. State 2 starts the progress timer and shows the stop icon,
        // and state 7 cancels the timer and shows the play icon. Every other state leaves both
        // unchanged.
        mRootView.getVideoView().setVideoState(new BarVideoView.VideoState() {
            @Override
            public void videoState(int state) {
                if (state == 2) {
                    startUpdateProgressTimer();
                    mRootView.imgPlay().setImageResource(R.drawable.icon_stop);
                } else if (state == 7) {
                    cancelUpdateProgressTimer();
                    mRootView.imgPlay().setImageResource(R.drawable.icon_bofang);
                }
            }
        });

        mRootView.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // A paused player is restarted before the seek, so dragging the bar also resumes
            // playback.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mRootView.getVideoView().isBufferingPaused() || mRootView.getVideoView().isPaused()) {
                    mRootView.getVideoView().restart();
                }
                // The bar runs from 0 to 100, so the progress is scaled to the duration. For
                // example, a duration of 200000 at progress 25 gives 200000 * 25 / 100 = 50000.
                int position = (int) (mRootView.getVideoView().getDuration() * seekBar.getProgress() / 100f);
                mRootView.getVideoView().seekTo(position);
            }
        });
    }

    /**
     * 添加收藏
     *
     * @param id
     */
    public void addCollect(String id) {
        // A login is required: with no stored login bean, the login screen opens and no request is
        // sent.
        if (ValidateUtils.isEmptyObjectOrString(LoginUserUtlis.LoginBean(mRootView.getActivity()))) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (ValidateUtils.isEmptyString(id)) {
            ToastUtils.s(mRootView.getActivity(), "暂无该作品，无法收藏");
            return;
        }
        // The dialog is stopped in both onNext and onError, so it closes whether the request
        // succeeds or fails.
        DialogUtils.showLoading(mRootView.getActivity(), "添加中...");
        mModel.addCollect(LoginUserUtlis.getUserid(mRootView.getActivity()), id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean data) {
                        DialogUtils.stopLoading();
                        // Success means a non-empty response whose code, read through isCheck,
                        // equals "0". Any other code shows the failure toast.
                        if (ValidateUtils.isNotEmptyObjectOrString(data) && "0".equals(ValidateUtils.isCheck(data.getCode()))) {
                            ToastUtils.s(mRootView.getActivity(), "已收藏");
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), "操作失败，请查看网络情况");
                    }
                });
    }

    /**
     * 播放视频
     */
    public void play() {
        // This acts as a toggle. An idle player starts, a playing or buffering-while-playing
        // player pauses, and a paused, buffering-while-paused or errored player restarts. Any
        // other state leaves the player alone.
        if (mRootView.getVideoView().isIdle()) {
            mRootView.getVideoView().start();
        } else if (mRootView.getVideoView().isPlaying() || mRootView.getVideoView().isBufferingPlaying()) {
            mRootView.getVideoView().pause();
        } else if (mRootView.getVideoView().isPaused() || mRootView.getVideoView().isBufferingPaused() || mRootView.getVideoView().isError()) {
            mRootView.getVideoView().restart();
        }
        LogUtils.debugInfo("ssdfa44 " + mRootView.getVideoView().mCurrentState);
        // The icon follows mCurrentState read after the call above. States 0, 3 and 5 show the
        // stop icon, states 4, 6 and 7 show the play icon, and any other value keeps the current
        // icon.
        if (mRootView.getVideoView().mCurrentState == 0 || mRootView.getVideoView().mCurrentState == 3 || mRootView.getVideoView().mCurrentState == 5) {
            mRootView.imgPlay().setImageResource(R.drawable.icon_stop);
        } else if (mRootView.getVideoView().mCurrentState == 4 || mRootView.getVideoView().mCurrentState == 6 || mRootView.getVideoView().mCurrentState == 7) {
            mRootView.imgPlay().setImageResource(R.drawable.icon_bofang);
        }
    }

    //region 设置铃声
    /**
     * 设置铃声
     */
    public void setRing() {
        if (ValidateUtils.isEmptyString(videoUrl)) {      // 视频地址为空
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
            return;
        }
        // Playback and the progress timer stop before any download or screen change.
        onPause();

        // An mp3 left by an earlier extraction at downRing + mp3Name + ".mp3" is reused, and the
        // ringtone screen opens without downloading.
        if (FileUtils.fileIsExists(Constants.downRing + this.mp3Name + ".mp3")) {
            Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
            intent.putExtra("path", Constants.downRing + this.mp3Name + ".mp3");
            ArmsUtils.startActivity(intent);
        } else {
            // The dialog stays up through the download and the extraction. It closes through
            // handler message 2 or through the audio callbacks.
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
            // The suffix runs from the last dot of the url. For a url ending in "/clip.mp4",
            // suffix is ".mp4" and name is "clip.mp4".
            String suffix = this.videoUrl.substring(this.videoUrl.lastIndexOf(".")); // 获取文件后缀
            File file = new File(this.videoUrl);
            String name = file.getName();
            // The response is handled on a new background thread, not the main thread. Results go
            // through handler messages instead of touching the view here.
            mModel.downLoad(this.videoUrl)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                        @Override
                        public void onNext(ResponseBody body) {
                            // A null handler means the presenter was destroyed, so the body is
                            // ignored. The field is read once, as onDestroy may null it meanwhile.
                            Handler handler = VideoDetailsPresenter.this.handler;
                            if (handler == null) return;
                            // Only a length of exactly 0 counts as empty. An unknown length,
                            // reported as -1, goes on to be saved.
                            long fileSize = body.contentLength(); // 总大小
                            if (fileSize == 0) {
                                handler.sendEmptyMessage(2);
                                return;
                            }
                            InputStream inputStream = body.byteStream();
                            // The suffix is added only when the name lacks it. "clip.mp4" contains
                            // ".mp4" and stays as it is, and a name without it becomes name +
                            // suffix.
                            if (ValidateUtils.isCheck(name).contains(suffix)) {
                                musicUtils.addFileName(name);
                            } else {
                                musicUtils.addFileName(name + suffix);
                            }
                            // The whole stream is written here. The saved file's path is then sent
                            // as message 0, which starts the extraction.
                            musicUtils.saveFile(inputStream, BaseUtils.getContext());
                            LogUtils.debugInfo("musss " + musicUtils.getTempFile().getAbsolutePath());

                            Message message = new Message();
                            message.what = 0;
                            message.obj = musicUtils.getTempFile().getAbsolutePath();
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            Handler handler = VideoDetailsPresenter.this.handler;
                            if (handler != null) {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });
        }
    }

    /**
     * Message 0 carries the saved video path for audio(), and message 2 reports a failed or empty
     * download. Other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) return;
            switch (msg.what) {
                case 0: // 转换音频
                    audio(msg.obj.toString());
                    break;
                case 2:
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
            }
        }
    };


    /**
     * 转换mp4到mp3,并重命名。
     *
     * @param videoPath
     */
    private void audio(String videoPath) {
        LogUtils.debugInfo("safdafdfds  " + videoPath);
        // The output path matches the one setRing checks, so a later call reuses this mp3. Only
        // onFinish opens the ringtone screen, unless the screen has closed meanwhile; cancel and
        // error dismiss the dialog and delete what was written, so setRing does not reuse it.
        String command[] = FFmpegUtils.getAudioExtractCmd(videoPath
                , Constants.downRing + this.mp3Name + ".mp3", true);
        // The FFmpeg command runs through its RxJava wrapper. The callbacks below drive the
        // loading dialog, which was opened in setRing.
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        DialogUtils.stopLoading();
                        if (mRootView == null) return;
                        Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                        intent.putExtra("path", Constants.downRing + mp3Name + ".mp3");
                        ArmsUtils.startActivity(intent);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Progress is shown as a percentage in the open loading dialog's title.
                        DialogUtils.setTitleMessage("提取音频 " + progress + "%");
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.stopLoading();
                        FileUtils.deleteFile(Constants.downRing + mp3Name + ".mp3");
                    }

                    @Override
                    public void onError(String message) {
                        DialogUtils.stopLoading();
                        FileUtils.deleteFile(Constants.downRing + mp3Name + ".mp3");
                        LogUtils.debugInfo("onError message " + message);
                    }
                });
    }
    //endregion

    //region 播放进度处理
    //********************************************视频播放进度********************************************
    private Timer mUpdateProgressTimer;
    /**
     * Both the timer and the task are rebuilt on each start and nulled on cancel, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private TimerTask mUpdateProgressTimerTask;

    /**
     * 开启更新进度的计时器
     */
    private void startUpdateProgressTimer() {
        // Cancelling first means at most one timer runs. After it, both fields are null, so both
        // objects below are always created fresh.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the timer's own thread. Posting to the duration TextView
                    // moves updateProgress onto the UI thread.
                    mRootView.getDuration().post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // The first update runs at once, then one follows every 300 ms until
        // cancelUpdateProgressTimer runs.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        if (mRootView != null) {
            int position = mRootView.getVideoView().getCurrentPosition();
            int duration = mRootView.getVideoView().getDuration();
            int bufferPercentage = mRootView.getVideoView().getBufferPercentage();
            // The buffer percentage is used as is, because the bar's 0 to 100 scale matches a
            // percentage.
            mRootView.getSeekBar().setSecondaryProgress(bufferPercentage);
            // For example, position 30000 and duration 120000 give 30000 * 100 / 120000 = 25.
            float progress = position * 100f / duration;
            mRootView.getSeekBar().setProgress((int) progress);
            mRootView.getPostion().setText(CommonUtil.formatTime(position));
            mRootView.getDuration().setText(CommonUtil.formatTime(duration));
        }
    }

    /**
     * 取消更新进度的计时器
     */
    private void cancelUpdateProgressTimer() {
        // This does nothing when no timer exists. Both the timer and its task are cancelled, so no
        // further run is scheduled.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }
    //endregion
}
