/*
 * Backs a screen that cuts a section out of an audio file at filePath, then plays the cut or sets
 * it as ring. setData reads the title, description and duration and sets times, the milliseconds
 * per slider unit. The DoubleSeekView move listener and the add/sub step controls keep the minute,
 * second and millisecond fields and the view's min/max time strings in step, and each change
 * clears isSynthesis. save runs an FFmpeg cut of that range into Constants.downRing, or reuses the
 * last cut while isSynthesis holds, then plays it or sets it as ring. A 300 ms Timer copies the
 * player position into the seek bar and start label, and onDestroy stops the cut, player,
 * retriever and timer.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DateUtils;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.DoubleSeekView;
import com.velvovan.production.mvp.contract.SettingRingContract;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingRingPresenter extends BasePresenter<SettingRingContract.Model, SettingRingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created on the first setData call and reused for later files; released and nulled in
     * onDestroy.
     */
    private MediaMetadataRetriever mmr;
    public int httpState = 0;
    public String filePath = "";//文件地址
    public float times = -1;//换算时间单位 ms
    /**
     * finalM, finalS and finalSS hold the file's full duration split into minutes, seconds and
     * milliseconds, parsed back from the max fields in setData.
     */
    public int finalM = 0;
    public int finalS = 0;
    public int finalSS = 0;
    /**
     * Last seek bar position; it is only applied to the player when the finger lifts.
     */
    private int seekProgress = 0;
    /**
     * Length in ms of the range passed to the last cut started by save; it caps the time the
     * progress timer shows.
     */
    private int cutLength = 0;

    /**
     * Set to null in onDestroy, which the timer's runnable checks before reading a position.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    /**
     * Both are built in startUpdateProgressTimer and nulled by cancelUpdateProgressTimer.
     */
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;

    /**
     * True only after a cut finished for the current range; the move listener, add, sub and
     * setData set it back to false, so the next save cuts again.
     */
    private boolean isSynthesis = false;//是否剪切合成音频
    //正在进行的剪切，界面关闭时停止
    private Disposable disposable;

    @Inject
    public SettingRingPresenter(SettingRingContract.Model model, SettingRingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the view's ON_CREATE event, so the listeners from init exist before setData or save
     * is called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.hideLoading();//隐藏加载进度
        /**
         * 初始化操作
         */

        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // A cut still running is stopped, so its callbacks never reach the closed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        // release is wrapped because it is declared to throw IOException; the retriever is nulled
        // either way.
        if (mmr != null) {
            try {
                mmr.release();
            } catch (IOException ignored) {
            }
            mmr = null;
        }
        // Releasing and nulling the player makes the timer runnable skip its update if it still
        // fires.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A cancelled Timer can't be reused; startUpdateProgressTimer builds fresh ones.
        cancelUpdateProgressTimer();
    }

    /**
     * 剪切后试听或设置为铃声
     *
     * @param type
     */
    public void save(String type) {
        // Nothing is cut or played when the source file is gone; only a toast is shown.
        if (FileUtils.isNotExists(filePath)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.ejbz));
        } else {

            // The suffix runs from the last dot: for "song.mp3" it is ".mp3", so newName becomes
            // "song", then "song2.mp3".
            String suffix = filePath.substring(filePath.lastIndexOf("."));
            File file = new File(filePath);
            String name = file.getName();
            String newName = name.replace(suffix, "");
            if (!newName.contains(suffix)) {
                newName = newName + "2" + suffix;
            }

            // The file at Constants.downRing + newName already matches the current range, so
            // FFmpeg is skipped.
            if (isSynthesis) {
                //已经剪切了
                if ("play".equals(type)) {
                    play(Constants.downRing + newName);
                } else {
                    //保存
                    GeneralUtils.setRing(mRootView.getActivity(), Constants.downRing + newName);
                    mRootView.getActivity().finish();
                }
            } else {
                //未剪切 cut后面两个参数是时间node  second
                long startTimeLong = DateUtils.stringToLong(mRootView.getDoubleSeekView().getMinTime(), "mm:ss:SSS");
                long endTimeLong = DateUtils.stringToLong(mRootView.getDoubleSeekView().getMaxTime(), "mm:ss:SSS");
                long newTime = DateUtils.subtract(endTimeLong, startTimeLong);

                //设置起始时间
                mRootView.startTime().setText(mRootView.getDoubleSeekView().getMinTime());
                mRootView.endTime().setText(mRootView.getDoubleSeekView().getMaxTime());
                // From here the seek bar spans only the cut, so its progress matches the position
                // in the cut file.
                mRootView.getSeekBar().setMax((int) newTime);
                cutLength = (int) newTime;
                LogUtils.debugInfo("sssddf   duration  " + DateUtils.getTime("mm:ss:SSS", newTime) + "  sub " + (int) newTime + "   sub long " + newTime);
                LogUtils.debugInfo("sssddf " + DateUtils.getTime("mm:ss", startTimeLong) + "   sub long " + DateUtils.getTime("mm:ss", newTime));
                DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.loading));
                // A cut still playing is stopped before it is overwritten, so that the play tap
                // starts the new cut. Start and length keep their milliseconds: for example,
                // 01:05:250 to 01:20:900 becomes start 01:05.250 and length 00:15.650.
                if (mediaPlayer.isPlay()) {
                    mediaPlayer.stop();
                }
                // Every cut of the same source goes to the same output path.
                String cmd[] = FFmpegUtils.cutAudio(filePath, DateUtils.getTime("mm:ss.SSS", startTimeLong), DateUtils.getTime("mm:ss.SSS", newTime), Constants.downRing + newName);
                String finalName = newName;
                // Kept so onDestroy can dispose a cut that is still running.
                disposable = RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(cmd).subscribeWith(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        DialogUtils.stopLoading();
                        // Set only on success: after onError or onCancel the flag stays false and
                        // the next tap runs the cut again.
                        isSynthesis = true;
                        // type "play" plays the cut; any other value sets it as ring and closes
                        // the screen.
                        if ("play".equals(type)) {
                            play(Constants.downRing + finalName);
                        } else {
                            //保存
                            GeneralUtils.setRing(mRootView.getActivity(), Constants.downRing + finalName);
                            mRootView.getActivity().finish();
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // FFmpeg's percent is appended to the loading dialog title.
                        DialogUtils.setTitleMessage(mRootView.getActivity().getString(R.string.hcz) + progress + "%");
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.stopLoading();
                    }

                    @Override
                    public void onError(String message) {
                        // Only the dialog is closed and a toast shown; isSynthesis stays false.
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                        LogUtils.debugInfo("onError message " + message);
                    }
                });
            }
        }
    }

    /**
     * 初始化
     */
    private void init() {
        //当前播放的时间轴
        mRootView.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Only the latest position is stored here; the player is not moved while dragging.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.debugInfo("adfadfsdfadf");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The timer restarts before the seek so the label follows the new position.
                startUpdateProgressTimer();
                mediaPlayer.setSeekTo(seekProgress);
            }
        });
        //值改变监听
        mRootView.getDoubleSeekView().setMoveListener(new DoubleSeekView.MoveListener() {
            // startTime and endTime are slider units scaled by times into ms: with a 185000 ms
            // file, times is 1850, so unit 20 gives 37000 ms, shown as 00:37:000.
            @Override
            public void move(long startTime, long endTime) {
                // times is -1 until setData has read a duration, so moves before that change
                // nothing.
                if (times != -1) {
                    //按比例换算成毫秒
                    isSynthesis = false;
                    long end = DateUtils.multiply(endTime, times);
                    mRootView.getDoubleSeekView().setMaxTime(DateUtils.getTime("mm:ss:SSS", end));
                    mRootView.maxMinute().setText(DateUtils.getTime("mm", end));
                    mRootView.maxSecond().setText(DateUtils.getTime("ss", end));
                    mRootView.maxMillisecond().setText(DateUtils.getTime("SSS", end));
                    mRootView.endTime().setText("" + mRootView.getDoubleSeekView().getMaxTime());

                    long start = DateUtils.multiply(startTime, times);
                    mRootView.getDoubleSeekView().setMinTime(DateUtils.getTime("mm:ss:SSS", start));
                    mRootView.minMinute().setText(DateUtils.getTime("mm", start));
                    mRootView.minSecond().setText(DateUtils.getTime("ss", start));
                    mRootView.minMillisecond().setText(DateUtils.getTime("SSS", start));

                }
            }
        });
    }

    /**
     * 设置文件信息
     */
    public void setData() {
        // Any failure in the body, such as a duration that can't be parsed as a long, ends in the
        // same toast as a missing file.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.wjbzl));
                return;
            }
            if (mmr == null) {
                mmr = new MediaMetadataRetriever();
            }

            mRootView.fileName().setText("" + PermissionsUtils.getMusicInfo(mmr, f, "title"));
            mRootView.fileDes().setText("" + PermissionsUtils.getMusicInfo(mmr, f, "nickname"));
            // The "long" info is parsed as the duration in ms; it sets the slider scale and the
            // seek bar range.
            long duration = Long.valueOf(PermissionsUtils.getMusicInfo(mmr, f, "long"));

            //换算时间单位 ms，每一份对应的毫秒数
            times = DateUtils.divide(duration, 100);
            // The seek bar covers the whole file until save narrows it to the cut length.
            mRootView.getSeekBar().setMax((int) duration);
            mRootView.maxMinute().setText(DateUtils.getTime("mm", duration));
            mRootView.maxSecond().setText(DateUtils.getTime("ss", duration));
            mRootView.maxMillisecond().setText(DateUtils.getTime("SSS", duration));
            mRootView.getDoubleSeekView().setMaxTime(DateUtils.getTime("mm:ss:SSS", duration));
            mRootView.endTime().setText(DateUtils.getTime("mm:ss:SSS", duration));
            LogUtils.debugInfo("dateFormatStr  " + times + "  duration  " + Float.valueOf(duration));
            // Read back from the labels just filled, so these hold the padded duration parts, e.g.
            // "03" gives 3.
            finalM = Integer.valueOf(mRootView.maxMinute().getText().toString());
            finalS = Integer.valueOf(mRootView.maxSecond().getText().toString());
            finalSS = Integer.valueOf(mRootView.maxMillisecond().getText().toString());
            // A freshly loaded file has no cut yet, so the next save must run FFmpeg.
            httpState = 0;
            isSynthesis = false;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.wjbzl));
        }

    }

    /**
     * 播放音乐（本地新地址）
     */
    private void play(String path) {
        // An empty path shows a toast and changes nothing.
        if (ValidateUtils.isEmptyString(path)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.yysh));
            return;
        }
        // Acts as a toggle: a playing player is stopped, otherwise the timer starts and the path
        // is played.
        if (mediaPlayer.isPlay()) {
            mediaPlayer.stop();
        } else {
            startUpdateProgressTimer();
            mediaPlayer.startPlay(path);
        }
        //播放监听
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                // The callback can arrive when no view is attached, so it does nothing then.
                if (mRootView != null) {
                    if (state == 2) {
                        mRootView.getImgPlay().setImageResource(R.drawable.icon_stop);
                    } else if (state == 1) {
                        mRootView.getImgPlay().setImageResource(R.drawable.icon_bofang);
                    }
                }
            }
        });
    }

    /**
     * 高低选中进度
     */
    public void add(int type, TextView secondText, TextView lastText, int limit, int m) {

        float min = 0.0f, max = 0.0f, minp = 0.0f, maxp = 0.0f;
        int p1 = 0, p2 = 0;
        // type 0 steps minutes, 1 seconds and 2 milliseconds; secondText is the stepped field,
        // lastText the next field up, limit that field's top value and m the cap once it is
        // reached.
        int s = Integer.valueOf(secondText.getText().toString()) + 1;
        // Minutes never carry: they stop at m.
        if (type == 0) {
            if (s > m) {
                if (limit < 10) {
                    //小于10前面补零
                    secondText.setText("0" + m);
                } else {
                    secondText.setText("" + m);
                }
            } else {
                if (s < 10) {
                    //小于10前面补零
                    secondText.setText("0" + s);
                } else {
                    secondText.setText("" + s);
                }
            }

        } else if (type == 1) {
            int lastValue = Integer.valueOf(lastText.getText().toString());
            // Below limit, seconds roll at 60: 02:59 becomes 03:00 via addM. At limit they stop at
            // m, e.g. 03:25 stays 03:25 when m is 25.
            if (lastValue < limit) {
                if (s >= 60) {
                    addM(lastText, type);
                    secondText.setText("0" + 0);
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            } else {
                if (s > m) {
                    secondText.setText("" + m);
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            }
        } else if (type == 2) {

            int lastValue = Integer.valueOf(lastText.getText().toString());
            if (lastValue < limit) {
                // Milliseconds roll at 1000 to "000" and carry one into seconds through addM.
                if (s >= 1000) {
                    addM(lastText, type);
                    secondText.setText("00" + 0);
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("00" + s);
                    } else if (s < 100) {
                        //小于100前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            } else {
                if (s > m) {
                    // The cap keeps three digits, e.g. m 50 shows "050".
                    secondText.setText((m < 10 ? "00" : m < 100 ? "0" : "") + m);
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("00" + s);
                    } else if (s < 100) {
                        //小于100前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            }

        }

        // Any step clears the cut, so save runs FFmpeg again.
        isSynthesis = false;
        String min1 = mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString();
        String max1 = mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString();
        min = Float.valueOf(mRootView.minMinute().getText().toString()) * 60 * 1000;
        max = Float.valueOf(mRootView.maxMinute().getText().toString()) * 60 * 1000;
        // Joining seconds and milliseconds works only because seconds have two digits and
        // milliseconds three: 01:05:250 gives 60000 + 5250 = 65250 ms.
        minp = min + Float.valueOf(min1.replace(":", ""));
        maxp = max + Float.valueOf(max1.replace(":", ""));
        // ms become slider units: 65250 / 1850 gives 35.
        p1 = (int) (minp / times);
        p2 = (int) (maxp / times);
        // Units are kept within 0 to 100 before the view is moved.
        p1 = p1 >= 0 ? p1 : 0;
        p2 = p2 <= 100 ? p2 : 100;
        // The view gets both the unit position and the "mm:ss:SSS" label.
        mRootView.getDoubleSeekView().setCurMinValue(p1, mRootView.minMinute().getText().toString() + ":" + mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString());
        mRootView.getDoubleSeekView().setCurMaxValue(p2, mRootView.maxMinute().getText().toString() + ":" + mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString());
    }

    /**
     * Adds one to lastText, minutes for type 1 and seconds for type 2, padded to two digits; any
     * other type pads to three.
     */
    private void addM(TextView lastText, int type) {
        int f = Integer.valueOf(lastText.getText().toString()) + 1;
        if (type == 1 || type == 2) {
            //小于10前面补零
            if (f < 10) {
                lastText.setText("0" + f);
            } else {
                lastText.setText("" + f);
            }
        } else {
            //小于10前面补零
            if (f < 10) {
                lastText.setText("00" + f);
            } else if (f < 100) {
                lastText.setText("0" + f);
            } else {
                lastText.setText("" + f);
            }
        }

    }

    /**
     * 低位进度
     */
    public void sub(int type, TextView secondText, TextView lastText) {
        // Steps one field down by one, the mirror of add. When lastText is above zero, seconds and
        // milliseconds that go below zero borrow from lastText and become 59 or 999. Otherwise
        // they stop at 00 or 000. Minutes (type 0) stop at 00.
        float min = 0.0f, max = 0.0f, minp = 0.0f, maxp = 0.0f;
        int p1 = 0, p2 = 0;
        int s = Integer.valueOf(secondText.getText().toString()) - 1;

        if (type == 0) {
            // Minutes stop at 00; 01 also lands here and shows "00".
            if (s <= 0) {
                secondText.setText("00");
            } else {
                if (s >= 10) {
                    secondText.setText("" + s);
                } else {
                    secondText.setText("0" + s);
                }
            }
        } else if (type == 1) {

            //最小时间不能小于0
            if (Integer.valueOf(lastText.getText().toString()) > 0) {
                if (s < 0) {
                    subM(lastText, type);
                    secondText.setText("" + 59);
                } else {
                    if (s < 10) {
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            } else {
                // With nothing to borrow from, seconds stop at 00.
                if (s <= 0) {
                    secondText.setText("00");
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            }
        } else if (type == 2) {

            //最小时间不能小于0
            if (Integer.valueOf(lastText.getText().toString()) > 0) {
                // 00:05:000 stepped down gives 00:04:999.
                if (s < 0) {
                    subM(lastText, type);
                    secondText.setText("" + 999);
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("00" + s);
                    } else if (s < 100) {
                        //小于100前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            } else {
                // With zero seconds, milliseconds stop at 000.
                if (s <= 0) {
                    secondText.setText("000");
                } else {
                    if (s < 10) {
                        //小于10前面补零
                        secondText.setText("00" + s);
                    } else if (s < 100) {
                        //小于100前面补零
                        secondText.setText("0" + s);
                    } else {
                        secondText.setText("" + s);
                    }
                }
            }

        }

        // Positions and labels are rebuilt the same way as in add.
        isSynthesis = false;
        String min1 = mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString();
        String max1 = mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString();
        min = Float.valueOf(mRootView.minMinute().getText().toString()) * 60 * 1000;
        max = Float.valueOf(mRootView.maxMinute().getText().toString()) * 60 * 1000;
        minp = min + Float.valueOf(min1.replace(":", ""));
        maxp = max + Float.valueOf(max1.replace(":", ""));
        p1 = (int) (minp / times);
        p2 = (int) (maxp / times);
        p1 = p1 >= 0 ? p1 : 0;
        p2 = p2 <= 100 ? p2 : 100;
        mRootView.getDoubleSeekView().setCurMinValue(p1, mRootView.minMinute().getText().toString() + ":" + mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString());
        mRootView.getDoubleSeekView().setCurMaxValue(p2, mRootView.maxMinute().getText().toString() + ":" + mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString());
    }

    /**
     * Steps lastText down by one, padding like addM. It has no floor: sub calls it only when
     * lastText is above zero, so the result is never negative.
     */
    private void subM(TextView lastText, int type) {
        int f = Integer.valueOf(lastText.getText().toString()) - 1;
        if (type == 1 || type == 2) {
            //小于10前面补零
            if (f < 10) {
                lastText.setText("0" + f);
            } else {
                lastText.setText("" + f);
            }
        } else {
            //小于10前面补零
            if (f < 10) {
                lastText.setText("00" + f);
            } else if (f < 100) {
                lastText.setText("0" + f);
            } else {
                lastText.setText("" + f);
            }
        }


    }

    /**
     * 开始更新进度的计时器
     */
    private void startUpdateProgressTimer() {
        // Any running timer is cancelled first, so only one runs; cancel nulls both fields, so new
        // ones are always built below.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null)
            mUpdateProgressTimer = new Timer();
        if (mUpdateProgressTimerTask == null)
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mRootView != null) {
                        // TimerTask runs on the Timer's own thread, so view updates are posted to
                        // the UI thread.
                        mRootView.getImgPlay().post(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null) {
                                    // The shown time is the player position plus 500 ms, held at
                                    // cutLength at the end of the cut. The seek bar gets the
                                    // unclamped value.
                                    int position = mediaPlayer.getCurrentPosition() + 500;
                                    if (position >= cutLength) {
                                        mRootView.startTime().setText(DateUtils.getTime("mm:ss:SSS", cutLength));
                                    } else {
                                        mRootView.startTime().setText(DateUtils.getTime("mm:ss:SSS", position));
                                    }
                                    mRootView.getSeekBar().setProgress(position);
                                }
                            }
                        });
                    }
                }
            };

        // Runs at once, then every 300 ms; only a restart or onDestroy cancels it, not the end of
        // playback.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    /**
     * 取消更新进度的计时器
     */
    private void cancelUpdateProgressTimer() {
        // Safe to call when nothing runs; cancelling the Timer also drops its scheduled task.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }

    }

}
