/*
 * Runs a voice-recording screen: it records MP3 through RecordManager, lets two sliders set voice
 * and background-music volume, and runs ffmpeg to write a processed copy used for preview or for
 * saving. originalFile keeps the raw recording and is always the ffmpeg input, while fileUrl
 * points at the newest playable file, raw or processed. A fileUrl containing "record2" is treated
 * as processed output, and the recordChanged and musicChanged flags say whether it is stale, which
 * is how isPlay and save choose between reusing it and running ffmpeg again. When the record
 * count-down ends the recording may be cut and a VIP or ad popup opened, and material pages
 * through text prompts from the model.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ADSwitchUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DateUtils;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.CommonPopupWindow;
import com.velvovan.production.app.view.RecordView;
import com.velvovan.production.mvp.contract.RecordingContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.ReplaceBean;
import com.velvovan.production.mvp.ui.activity.VipActivity;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter per activity scope; the injected fields below are set after construction, so they
 * are null inside the constructor.
 */
@ActivityScope
public class RecordingPresenter extends BasePresenter<RecordingContract.Model, RecordingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Set to the raw path when a recording finishes and replaced by each successful ffmpeg output;
     * reset clears it.
     */
    private String fileUrl = "";//文件路径
    /**
     * Never overwritten by processing, so each volume change starts from the untouched recording
     * instead of compounding on an earlier output.
     */
    private String originalFile = "";//初始文件路径
    /**
     * Public so the view can set it; an empty value means preview and save adjust the voice only,
     * without mixing.
     */
    public String bgMusic = "";//背景音乐
    /**
     * page cycles from 1 up to count, the total reported by the latest material response; count is
     * 0 until one arrives.
     */
    private int page = 1;//当前页
    private int count = 0;//总页数
    private boolean isLock = false;
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    /**
     * Input list rebuilt before each mix: the raw recording first, then the music.
     */
    private List<String> mixFiles = new ArrayList<>();
    /**
     * Slider percentages starting at 50; vol1 is the voice volume, vol2 the music volume.
     */
    private int vol1 = 50;
    private int vol2 = 50;
    /**
     * Recording state, IDLE or RECORDING, toggled by record and reset to IDLE when the count-down
     * cuts a recording.
     */
    private int isPlay = 0;
    private int IDLE = 0;
    private int RECORDING = 1;
    private int PAUSE = 2;
    /**
     * Set by any move of the matching slider and cleared after a successful ffmpeg run that
     * applies it. It marks the last processed file as stale. musicChanged is also set when the
     * background music is chosen, since the processed file holds none or another one.
     */
    private boolean recordChanged = false;
    public boolean musicChanged = false;
    /**
     * Held so openDialog can tell whether a popup is already showing and not stack a second one.
     */
    private CommonPopupWindow commonPopupWindow;
    //正在进行的处理，界面关闭时停止
    private Disposable disposable;

    /**
     * RecordingPresenter_Factory.get calls this and injects the four fields afterwards.
     */
    @Inject
    public RecordingPresenter(RecordingContract.Model model, RecordingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the owner's ON_CREATE; the recorder and count-down are configured before any
     * listener can start a recording.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        //进入录制清空上次录制文件
        FileUtils.delFile(Constants.mixing);
        initRecord();
        initAnimation();
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            // Player callback: 2 shows the stop icon and 1 the play icon; any other value changes
            // nothing, and nothing happens once the view is gone.
            @Override
            public void onMusicState(int type) {
                if (mRootView != null) {
                    if (type == 2) {
                        mRootView.getPlayImg().setImageResource(R.drawable.record_stop);
                    } else if (type == 1) {
                        mRootView.getPlayImg().setImageResource(R.drawable.record_play);
                    }
                }
            }
        });
        mRootView.sb1().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                recordChanged = true;
                vol1 = progress;
                mRootView.vol1().setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mRootView.sb2().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                musicChanged = true;
                vol2 = progress;
                mRootView.vol2().setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base teardown still has these fields. Only the raw
        // recording is deleted; a processed output in fileUrl is kept. A run still going is
        // stopped, so its callbacks never reach the closed screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (disposable != null) {
            disposable.dispose();
        }
        // Closes any loading dialog still open from a run.
        DialogUtils.stopLoading();
        if (mediaPlayer != null)
            mediaPlayer.release();
        FileUtils.isDel(originalFile);
        // Stops a recording still in progress when the screen closes.
        RecordManager.getInstance().stop();
    }

    /**
     * 动画初始化
     */
    private void initAnimation() {
        mRootView.getRecordView().setCountdownTime(20);
        mRootView.getRecordView().setModel(1);
        // When the count-down ends: with the excitation-ad switch at "1" the recording is cut
        // unless isLock is set, whatever the VIP state; otherwise it is cut only when getVipDate()
        // is 0 or less. A cut resets isPlay, stops the recorder so onResult delivers the file,
        // switches to the play panel and opens the popup.
        mRootView.getRecordView().setOnCountDownListener(new RecordView.OnCountDownListener() {
            @Override
            public void onCountDown() {
                if (mRootView != null) {
                    if ("1".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity()))) {
                        if (!isLock) {
                            isPlay = IDLE;
                            RecordManager.getInstance().stop();
                            mRootView.getRecordView().setVisibility(View.GONE);
                            mRootView.getRecordImg().setImageResource(R.drawable.start_recording);
                            mRootView.getRecord().setVisibility(View.GONE);
                            mRootView.getPlay().setVisibility(View.VISIBLE);
                            openDialog();
                        }
                    } else {
                        if (LoginUserUtlis.getVipDate() <= 0) {
                            isPlay = IDLE;
                            RecordManager.getInstance().stop();
                            mRootView.getRecordView().setVisibility(View.GONE);
                            mRootView.getRecordImg().setImageResource(R.drawable.start_recording);
                            mRootView.getRecord().setVisibility(View.GONE);
                            mRootView.getPlay().setVisibility(View.VISIBLE);
                            openDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * 录音初始化
     */
    private void initRecord() {
        // Puts the state at IDLE and sets MP3 output under Constants.mainCatalog/record/ before
        // any start call.
        isPlay = IDLE;
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordDir(Constants.mainCatalog + File.separator + "record" + File.separator);
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                // Delivered when the recorder stops. Both paths point at the new raw file, so
                // fileUrl no longer names an earlier processed output and the next preview or save
                // processes the new recording.
                originalFile = result.getAbsolutePath();
                fileUrl = result.getAbsolutePath();
            }
        });
    }

    /**
     * 开始录制
     */
    public void record() {
        // Toggles recording: IDLE starts the recorder and count-down, RECORDING stops both and
        // shows the play panel. The file path arrives later through onResult, not here.
        if (isPlay == IDLE) {
            isPlay = RECORDING;
            mRootView.getRecordImg().setImageResource(R.drawable.icon_recording);
            mRootView.getRecordView().start();
            RecordManager.getInstance().start();
        } else if (isPlay == RECORDING) {
            mRootView.getPlay().setVisibility(View.VISIBLE);
            mRootView.getRecord().setVisibility(View.GONE);
            isPlay = IDLE;
            mRootView.getRecordImg().setImageResource(R.drawable.start_recording);
            mRootView.getRecordView().stop();
            RecordManager.getInstance().stop();
        }
    }

    /**
     * 试听
     */
    public void isPlay() {
        // Without music, a tap while playing stops the preview; otherwise it replays fileUrl when
        // processed and not stale, or re-runs the volume change on originalFile. With music there
        // is no stop toggle: any slider or music change forces a remix, e.g. moving the music
        // slider sets musicChanged and leads to synthesis("play").
        if (ValidateUtils.isEmptyString(bgMusic)) {
            if (mediaPlayer.isPlay()) {
                mediaPlayer.stop();
            } else {
                LogUtils.debugInfo("ssss  " + fileUrl);
                if (fileUrl.contains("record2") && !recordChanged) {
                    play(fileUrl);
                } else {
                    recordVolume(originalFile, "play");
                }
            }
        } else {
            if (fileUrl.contains("record2") && !musicChanged && !recordChanged) {
                play(fileUrl);
            } else {
                synthesis("play");
            }
        }
    }

    /**
     * 保存
     */
    public void save() {
        // Preview is stopped first so playback does not go on while the file is processed or the
        // screen finishes.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlay())
                mediaPlayer.stop();
        }
        if (ValidateUtils.isEmptyString(bgMusic)) {
            // If fileUrl is already a processed file that no slider or music change has made
            // stale, the screen finishes without another ffmpeg run.
            if (!(fileUrl.contains("record2")) || recordChanged) {
                recordVolume(originalFile, "save");
            } else {
                jumpActivity();
            }
        } else {
            // With music, a change to either volume or to the chosen track forces a remix before
            // finishing.
            if (!(fileUrl.contains("record2")) || musicChanged || recordChanged) {
                synthesis("save");
            } else {
                jumpActivity();
            }
        }
    }

    /**
     * 重录
     */
    public void reset() {
        // Returns the screen to its ready-to-record look; the raw file is deleted and both paths
        // cleared only when a recording exists, so preview or save cannot reuse them.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlay())
                mediaPlayer.stop();
        }
        mRootView.getSpeak().setText(mRootView.getActivity().getString(R.string.djst));
        mRootView.getPlayImg().setImageResource(R.drawable.record_play);
        if (ValidateUtils.isNotEmptyString(originalFile)) {
            FileUtils.isDel(originalFile);
            originalFile = "";
            fileUrl = "";
        }
        // The panel switches back to recording even when there was nothing to delete.
        mRootView.getPlay().setVisibility(View.GONE);
        mRootView.getRecord().setVisibility(View.VISIBLE);
    }

    /**
     * 混音
     *
     * @param state play试听 save保存
     */
    private void synthesis(String state) {
        // Both inputs are required; with either empty a toast is shown and no run starts.
        if (ValidateUtils.isEmptyString(originalFile) || ValidateUtils.isEmptyString(bgMusic)) {
            ToastUtils.s(mRootView.getActivity(), "文件损坏，请重试");
            return;
        }
        // Cleared each time so repeated previews do not pile up inputs; the order passed to
        // getCompoundVoiceCmd3 is raw recording, then music.
        mixFiles.clear();
        mixFiles.add(originalFile);
        mixFiles.add(bgMusic);
        ffmpeg(state);
    }

    /**
     * 音频合成
     *
     * @param state play试听 save保存
     */
    private void ffmpeg(String state) {
        DialogUtils.showLoading(mRootView.getActivity(), "开始处理...");
        // The output name is the current time to the second, so each run normally writes a new
        // file under Constants.storageRecoring.
        String time = DateUtils.getTime("yyyy-MM-dd-HHmmss", System.currentTimeMillis());
        // The cast applies before the division, so vol2 = 30 gives 0.3f rather than integer 0;
        // vol1 is passed as the raw percentage.
        float musicVolume = (float) vol2 / 100;
        String[] cmds = FFmpegUtils.getCompoundVoiceCmd3(mixFiles,
                Constants.storageRecoring + time + ".mp3", musicVolume, vol1);
        // Kept so onDestroy can dispose it; only the latest run is held.
        disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(cmds).subscribeWith(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                // Both flags are cleared only here, on success, since the new file uses both
                // current volumes.
                musicChanged = false;
                recordChanged = false;
                // Only an earlier processed file is deleted, so the raw recording stays available
                // for remixing. The delete must come before fileUrl is reassigned, and is skipped
                // when this run, started in the same second, wrote to the same name.
                if (fileUrl.contains("record2") && !fileUrl.equals(Constants.storageRecoring + time + ".mp3")) {
                    //删除上一次试听或判断上次的文件为录音文件
                    FileUtils.isDel(fileUrl);
                }
                fileUrl = Constants.storageRecoring + time + ".mp3";
                // Error and cancel close the dialog, an error with a toast. fileUrl and the flags
                // stay as they were.
                DialogUtils.stopLoading();
                // A state other than play or save just makes the new file current.
                if ("play".equals(state)) {
                    play(fileUrl);
                } else if ("save".equals(state)) {
                    jumpActivity();
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Progress text, e.g. 42 shows 处理中42%.
                DialogUtils.setTitleMessage("处理中" + progress + "%");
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

    /**
     * 调整录制文件声音大小
     */
    private void recordVolume(String filePath, String state) {
        // Runs only if the input file exists; otherwise a toast is shown and fileUrl and the flags
        // stay unchanged.
        if (!FileUtils.isExists(filePath)) {
            ToastUtils.s(mRootView.getActivity(), "文件不存在，请重试");
        } else {
            DialogUtils.showLoading(mRootView.getActivity(), "开始处理...");
            String time = DateUtils.getTime("yyyy-MM-dd-HHmmss", System.currentTimeMillis());
            // Applies only vol1 to the raw file; no music is involved, so musicChanged is left
            // alone below.
            String[] cmds = FFmpegUtils.getAudioVolumeCmd2(filePath, Constants.storageRecoring + time + ".mp3", vol1);
            disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(cmds).subscribeWith(new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    recordChanged = false;
                    DialogUtils.stopLoading();
                    // Same delete rule as the mixing run: only an earlier processed file other
                    // than this output is removed, before fileUrl changes.
                    if (fileUrl.contains("record2") && !fileUrl.equals(Constants.storageRecoring + time + ".mp3")) {
                        //删除上一次试听或判断上次的文件为录音文件
                        FileUtils.isDel(fileUrl);
                    }
                    fileUrl = Constants.storageRecoring + time + ".mp3";
                    LogUtils.debugInfo("adfadfee44 " + state);
                    if ("play".equals(state)) {
                        play(fileUrl);
                    } else {
                        jumpActivity();
                    }
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    DialogUtils.setTitleMessage("处理中" + progress + "%");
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

    /**
     * Guards playback with an existence check, so a deleted or never-written path gives a toast
     * instead.
     */
    private void play(String filePath) {
        if (FileUtils.isExists(filePath)) {
            mediaPlayer.startPlay(filePath);
        } else {
            ToastUtils.s(mRootView.getActivity(), "文件不存在");
        }
    }

    /**
     * 更换素材
     */
    public void material() {
        // Advances page and wraps: with count 3, calls request 2, 3, then 1. Before any response
        // count is 0, so the first call keeps page at 1.
        if (page != 0 && page < count) {
            page++;
        } else if (page >= count) {
            page = 1;
        }
        // Loading shows on subscribe and hides in doFinally, for success and failure alike.
        mModel.material(page + "").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ReplaceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ReplaceBean>> data) {
                        // Only the first item is used; its count sets the paging limit for later
                        // calls, and title and author are joined with no separator.
                        if (ValidateUtils.isNotEmptyObjectOrString(data) && ValidateUtils.isNotEmptyCollection(data.getData()) && data.getData().size() > 0) {
                            ReplaceBean bean = data.getData().get(0);
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                count = bean.getCount();
                                mRootView.getTitleName().setText(data.getData().get(0).getTitle() + data.getData().get(0).getAuthor());
                                mRootView.getContent().setText(ValidateUtils.isCheck(data.getData().get(0).getMaterial()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error on to the injected RxErrorHandler through the base
                        // subscriber.
                        super.onError(t);
                    }
                });
    }

    /**
     * 广告
     */
    private void openDialog() {
        // Builds a fresh popup only when none is showing, so repeated count-down ends do not stack
        // popups.
        if (commonPopupWindow == null || !commonPopupWindow.isShowing()) {
            //通过Builder构造器来实例化
            commonPopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                    .setView(R.layout.dialog_ad)//设置View
                    .setBackGroundLevel(0.5f)//获取焦点后的背景灰度值1不透明 0全透明
                    .setAnimationStyle(R.style.AnimHorizontal)
                    .setWidthAndHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) - 80, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        //设置PopupWindow中各view的操作
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView vip = view.findViewById(R.id.tv_vip);
                            TextView ad = view.findViewById(R.id.tv_ad);
                            // The ad button is hidden when the excitation-ad switch is "0"; the
                            // VIP button is always shown.
                            if ("0".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity()))) {
                                ad.setVisibility(View.GONE);
                            }
                            vip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (commonPopupWindow != null) {
                                        commonPopupWindow.dismiss();
                                    }
                                    // Dismisses first, then opens VipActivity.
                                    ArmsUtils.startActivity(VipActivity.class);
                                }
                            });

                            // The ad button only dismisses the popup.
                            ad.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (commonPopupWindow != null) {
                                        commonPopupWindow.dismiss();
                                    }
                                }
                            });

                        }
                    })
                    .setOutsideTouchable(true)//设置是否contentView以外的地方可以触摸dismiss
                    .create();//开始构建
            // Centred on the window holding the play image.
            commonPopupWindow.showAtLocation(mRootView.getPlayImg(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 页面跳转之前做值处理
     */
    private void jumpActivity() {
        // Every save path ends here: the flag is stored in shared preferences, then the activity
        // finishes.
        DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "true");
        mRootView.getActivity().finish();
    }

}
