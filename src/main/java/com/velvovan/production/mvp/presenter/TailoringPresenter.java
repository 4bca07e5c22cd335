/*
 * Trims an audio file chosen on the screen and then plays the clip or hands it on. setData reads
 * the file's length and derives times, the milliseconds per 1% of the two-thumb range picker. The
 * picker's move listener (percent to ms) and add/sub on the six minute, second and millisecond
 * fields (ms to percent) keep the picker and fields in step. save runs an FFmpeg cut of the chosen
 * range into a fixed output path, then plays it or opens GenerateActivity. isSynthesis is shared
 * by all of these: it lets save reuse the last clip only until the range changes. A 300 ms timer
 * drives the playback seek bar and elapsed label, and onDestroy stops the cut, the player, the
 * retriever and the timer.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DateUtils;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.view.DoubleSeekView;
import com.velvovan.production.mvp.contract.TailoringContract;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;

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
public class TailoringPresenter extends BasePresenter<TailoringContract.Model, TailoringContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    public int httpState = 1;

    /**
     * Nothing in this class assigns it beyond the empty string. save refuses to cut unless it
     * names an existing file, and takes the output extension from its last dot.
     */
    public String filePath = "";
    //每 1% 进度对应的毫秒数，-1 表示尚未加载音频
    public float times = -1;
    //音频总时长的分、秒、毫秒
    public int finalM = 0, finalS = 0, finalSS = 0;
    /**
     * Created by startUpdateProgressTimer and set back to null by cancelUpdateProgressTimer,
     * because a cancelled java.util.Timer cannot be given new tasks.
     */
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;
    /**
     * Built on the first setData and reused for later files; released once in onDestroy.
     */
    private MediaMetadataRetriever mmr;
    /**
     * seekProgress is the last seek bar progress in ms and is applied when a drag ends. cutLength
     * is the length of the last cut clip in ms and caps the elapsed-time label.
     */
    private int seekProgress = 0, cutLength = 0;
    /**
     * Set to true only in the cut's onFinish. setData, the picker's move listener, add and sub set
     * it back to false, so save skips the cut only while the range is unchanged since the last
     * successful cut.
     */
    private boolean isSynthesis = false;
    //正在进行的剪切，界面关闭时停止
    private Disposable disposable;

    /**
     * Plays only the cut clip. onDestroy sets it to null, and the timer's posted runnable checks
     * for that.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();

    @Inject
    public TailoringPresenter(TailoringContract.Model model, TailoringContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on every ON_START, not once, so coming back to the screen calls init again; the seek
     * bar listener it sets replaces the earlier one rather than adding a second.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onCreate() {
        mRootView.hideLoading();//隐藏加载进度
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mmr != null) {
            try {
                // release declares IOException here, so it must be caught; the retriever is nulled
                // either way.
                mmr.release();
            } catch (IOException ignored) {
            }
            mmr = null;
        }
        // The timer is cancelled last. A runnable it already posted to the main thread can still
        // run, which is why that runnable checks mediaPlayer for null.
        cancelUpdateProgressTimer();
    }

    /**
     * A type of "play" toggles playback of the clip; any other value stops playback and opens
     * GenerateActivity with the clip path in the "file" extra. Both paths cut first unless
     * isSynthesis says the existing clip still matches.
     */
    public void save(String type) {
        try {
            if (FileUtils.isNotExists(filePath)) {
                ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.ejbz));
                return;
            }
            // The extension keeps its dot, so "/x/song.mp3" gives ".mp3" and the clip is
            // "tailoring.mp3" under Constants.downRing. A path with no dot makes substring(-1)
            // throw, which the outer catch turns into a toast.
            String fileType = filePath.substring(filePath.lastIndexOf("."));
            if (isSynthesis) {
                if ("play".equals(type)) {
                    play(Constants.downRing + "tailoring" + fileType);
                } else {
                    if (mediaPlayer.isPlay()) {
                        mediaPlayer.stop();
                    }
                    Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                    intent.putExtra("file", Constants.downRing + "tailoring" + fileType);
                    ArmsUtils.startActivity(intent);
                }
                return;
            }
            // Both picker labels are parsed as millisecond values; for example 10500 and 60000
            // give a clip length of 49500.
            long start = DateUtils.stringToLong(mRootView.getDoubleSeekView().getMinTime(), "mm:ss:SSS");
            long end = DateUtils.stringToLong(mRootView.getDoubleSeekView().getMaxTime(), "mm:ss:SSS");
            long duration = DateUtils.subtract(end, start);
            // The clip always starts at 0, so the seek bar is rescaled to the clip length and the
            // end label shows that length, not the picker's end.
            mRootView.startTime().setText(mRootView.getDoubleSeekView().getMinTime());
            mRootView.endTime().setText(DateUtils.getTime("mm:ss:SSS", duration));
            mRootView.getSeekBar().setMax((int) duration);
            cutLength = (int) duration;
            LogUtils.debugInfo("sssddf   duration  " + DateUtils.getTime("mm:ss:SSS", duration) + "  sub " + (int) duration + "   sub long " + duration);
            // The loading dialog is closed in onFinish, onCancel and onError alike.
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.loading));
            // A clip still playing is stopped before the cut overwrites it, so that the play tap
            // starts the new clip. Start and length keep their milliseconds.
            if (mediaPlayer.isPlay()) {
                mediaPlayer.stop();
            }
            // Start and length are formatted with a dot before the milliseconds, unlike the colon
            // form the picker uses.
            String commands[] = FFmpegUtils.cutAudio(filePath, DateUtils.getTime("mm:ss.SSS", start), DateUtils.getTime("mm:ss.SSS", duration), Constants.downRing + "tailoring" + fileType);
            // Kept so onDestroy can stop the command if the screen closes first.
            disposable = RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribeWith(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            DialogUtils.stopLoading();
                            // Set before the branch, so a second save with no range change reuses
                            // this clip without cutting.
                            isSynthesis = true;
                            if ("play".equals(type)) {
                                play(Constants.downRing + "tailoring" + fileType);
                            } else {
                                if (mediaPlayer.isPlay()) {
                                    mediaPlayer.stop();
                                }
                                Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                                intent.putExtra("file", Constants.downRing + "tailoring" + fileType);
                                ArmsUtils.startActivity(intent);
                            }
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            // FFmpeg's progress percent is appended to the dialog title text.
                            DialogUtils.setTitleMessage(mRootView.getActivity().getString(R.string.hcz) + progress + "%");
                        }

                        @Override
                        public void onCancel() {
                            // Only the dialog is closed; isSynthesis is left untouched.
                            DialogUtils.stopLoading();
                        }

                        // isSynthesis stays false here too, and the user is told.
                        @Override
                        public void onError(String message) {
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                            LogUtils.debugInfo("onError message " + message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.wjbzl));
        }
    }


    /**
     * Wires the playback seek bar and the range picker. Called from onCreate, so it runs again on
     * every start.
     */
    private void init() {
        mRootView.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so the timer's own setProgress calls update seekProgress as
                // well; after a drag it holds the position where the thumb was released.
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动结束后跳转到记录的进度继续播放
                startUpdateProgressTimer();
                // The timer is restarted before the seek. seekProgress is in ms because the bar's
                // max is set in ms.
                mediaPlayer.setSeekTo(seekProgress);
            }
        });
        mRootView.getDoubleSeekView().setMoveListener(new DoubleSeekView.MoveListener() {
            @Override
            public void move(long left, long right) {
                // Before any file is loaded times is -1, so moves change nothing.
                if (times != -1) {
                    isSynthesis = false;
                    long endTime = DateUtils.multiply(right, times);
                    mRootView.getDoubleSeekView().setMaxTime(DateUtils.getTime("mm:ss:SSS", endTime));
                    mRootView.maxMinute().setText(DateUtils.getTime("mm", endTime));
                    mRootView.maxSecond().setText(DateUtils.getTime("ss", endTime));
                    mRootView.maxMillisecond().setText(DateUtils.getTime("SSS", endTime));
                    mRootView.endTime().setText("" + mRootView.getDoubleSeekView().getMaxTime());
                    long startTime = DateUtils.multiply(left, times);
                    mRootView.getDoubleSeekView().setMinTime(DateUtils.getTime("mm:ss:SSS", startTime));
                    mRootView.minMinute().setText(DateUtils.getTime("mm", startTime));
                    mRootView.minSecond().setText(DateUtils.getTime("ss", startTime));
                    mRootView.minMillisecond().setText(DateUtils.getTime("SSS", startTime));
                }
            }
        });
    }

    /**
     * Loads a new file. The duration is read in ms and times = duration / 100. The picker is reset
     * to the full range, the start fields to zero and the max fields are filled. For example,
     * 180000 ms gives times 1800.
     */
    public void setData(String path) {
        // A missing file, an unreadable duration (Long.valueOf throws on null or non-numeric text)
        // or any other exception ends in the same toast.
        try {
            if (FileUtils.isNotExists(path)) {
                ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.wjbzl));
                return;
            }
            if (mmr == null) {
                mmr = new MediaMetadataRetriever();
            }
            isSynthesis = false;
            // The "long" query returns the duration in ms as text.
            String durationText = PermissionsUtils.getMusicInfo(mmr, new File(path), "long");
            long duration = Long.valueOf(durationText);
            times = DateUtils.divide(duration, 100.0f);
            // The seek bar gets the full duration until a cut rescales it in save.
            mRootView.getSeekBar().setMax((int) duration);
            mRootView.maxMinute().setText(DateUtils.getTime("mm", duration));
            mRootView.maxSecond().setText(DateUtils.getTime("ss", duration));
            mRootView.maxMillisecond().setText(DateUtils.getTime("SSS", duration));
            // The max thumb goes to position 100 and the min thumb to position 1, each with its
            // own label.
            mRootView.getDoubleSeekView().setCurMaxValue(100L, DateUtils.getTime("mm:ss:SSS", duration));
            mRootView.getDoubleSeekView().setCurMinValue(1L, "00:00:00");
            mRootView.minMinute().setText("00");
            mRootView.minSecond().setText("00");
            mRootView.minMillisecond().setText("000");
            mRootView.endTime().setText(DateUtils.getTime("mm:ss:SSS", duration));
            LogUtils.debugInfo("dateFormatStr  " + times + "  duration  " + (float) duration);
            // Read back from the labels just set, so they hold the duration's minute, second and
            // millisecond parts: 185250 ms gives 3, 5 and 250.
            finalM = Integer.valueOf(mRootView.maxMinute().getText().toString());
            finalS = Integer.valueOf(mRootView.maxSecond().getText().toString());
            finalSS = Integer.valueOf(mRootView.maxMillisecond().getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.wjbzl));
        }
    }

    private void play(String path) {
        // Only the cut clip is played here, so this toast appears if it is missing.
        if (FileUtils.isNotExists(path)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.yysh));
            return;
        }
        // Toggles: a second call while playing stops playback. The progress timer starts before
        // playback so the bar moves at once.
        if (mediaPlayer.isPlay()) {
            mediaPlayer.stop();
        } else {
            startUpdateProgressTimer();
            mediaPlayer.startPlay(path);
        }

        // The callback is set on every call. State 2 and state 1 each set their own icon, and
        // other states leave the image as it is.
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                // The callback can arrive after the view is detached, so it checks mRootView
                // first.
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
     * Adds one to textView. state 0 is minutes, 1 seconds, 2 milliseconds. textViewM is the next
     * larger field, and maxM and maxS are the limits for that field and this one. The picker is
     * then moved to match all six fields.
     */
    public void add(int state, TextView textView, TextView textViewM, int maxM, int maxS) {
        int value = Integer.valueOf(textView.getText().toString()) + 1;
        if (state == 0) {//minute
            if (value > maxS) {
                if (maxM < 10)
                    textView.setText("0" + maxS);
                else
                    textView.setText("" + maxS);
            } else {
                if (value < 10)
                    textView.setText("0" + value);
                else
                    textView.setText("" + value);
            }
        } else if (state == 1) {//second
            // Below the top minute, seconds wrap: 00:59 plus one becomes 01:00 through addM. At
            // the top minute they stop at maxS instead.
            int mLast = Integer.valueOf(textViewM.getText().toString());
            if (mLast < maxM) {
                if (value >= 60) {
                    addM(textViewM, state);
                    textView.setText("00");
                } else {
                    if (value < 10)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            } else {
                if (value > maxS) {
                    textView.setText("" + maxS);
                } else {
                    if (value < 10)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            }
        } else if (state == 2) {//millisecond
            int mLast = Integer.valueOf(textViewM.getText().toString());
            if (mLast < maxM) {
                // Below the limit in textViewM, milliseconds wrap: 04:999 plus one carries into
                // seconds and becomes 05:000.
                if (value >= 1000) {
                    addM(textViewM, state);
                    textView.setText("000");
                } else {
                    if (value < 10)
                        textView.setText("00" + value);
                    else if (value < 100)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            } else {
                if (value > maxS) {
                    // The cap is padded to three digits, so maxS 45 shows as "045".
                    textView.setText((maxS < 10 ? "00" : maxS < 100 ? "0" : "") + maxS);
                } else {
                    if (value < 10)
                        textView.setText("00" + value);
                    else if (value < 100)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            }
        }
        // Any step invalidates the last cut, and the picker thumbs are recomputed from the six
        // text fields.
        isSynthesis = false;
        // For 05 and 250 this builds "05:250", which becomes 5250 ms once the colon is dropped.
        String first = mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString();
        String end = mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString();
        // Minutes text to ms: "02" gives 120000.
        float minMinute = Float.valueOf(mRootView.minMinute().getText().toString()) * 60 * 1000;
        float maxMinute = Float.valueOf(mRootView.maxMinute().getText().toString()) * 60 * 1000;
        //"ss:SSS" 去掉冒号即为秒和毫秒合计的毫秒数
        float firstTime = minMinute + Float.valueOf(first.replace(":", ""));
        float endTime = maxMinute + Float.valueOf(end.replace(":", ""));

        // ms divided by times gives a picker position in percent, truncated: with times 1800,
        // 125250 ms gives 69.58, stored as 69.
        int minValue = (int) (firstTime / times);
        int maxValue = (int) (endTime / times);
        // Positions are kept inside 0..100 before they are handed to the picker.
        if (minValue < 0) {
            minValue = 0;
        }
        if (maxValue > 100) {
            maxValue = 100;
        }
        mRootView.getDoubleSeekView().setCurMinValue(minValue,
                mRootView.minMinute().getText().toString() + ":" +
                        mRootView.minSecond().getText().toString() + ":" +
                        mRootView.minMillisecond().getText().toString());
        mRootView.getDoubleSeekView().setCurMaxValue(maxValue,
                mRootView.maxMinute().getText().toString() + ":" +
                        mRootView.maxSecond().getText().toString() + ":" +
                        mRootView.maxMillisecond().getText().toString());
    }

    /**
     * Carries one into the larger field, minutes for state 1 and seconds for state 2, both padded
     * to two digits; any other state pads to three.
     */
    private void addM(TextView show, int state) {
        // Pads to two digits for states 1 and 2, so 9 becomes "09" and 10 stays "10".
        int value = Integer.valueOf(show.getText().toString()) + 1;
        if (state == 1 || state == 2) {
            if (value < 10) {
                show.setText("0" + value);
            } else {
                show.setText("" + value);
            }
        } else {
            if (value < 10) {
                show.setText("00" + value);
            } else if (value < 100) {
                show.setText("0" + value);
            } else {
                show.setText("" + value);
            }
        }
    }

    /**
     * Subtracts one, mirroring add. Minutes stop at 00. Seconds and milliseconds borrow from the
     * larger field when it is above zero and the result is below 0, and become 59 or 999.
     * Otherwise they stop at 00 or 000.
     */
    public void sub(int state, TextView textView, TextView textViewM) {
        // Steps textView down by one, using the same field meanings as add.
        int value = Integer.valueOf(textView.getText().toString()) - 1;
        if (state == 0) {
            if (value <= 0) {
                textView.setText("00");
            } else {
                if (value >= 10)
                    textView.setText("" + value);
                else
                    textView.setText("0" + value);
            }
        } else if (state == 1) {
            int mLast = Integer.valueOf(textViewM.getText().toString());
            // Borrow example: 01:00 minus one second gives value -1 with minutes 1, so the result
            // is 00:59.
            if (mLast > 0 && value < 0) {
                subM(textViewM, state);
                textView.setText("59");
            } else {
                if (value <= 0) {
                    textView.setText("00");
                } else {
                    if (value < 10)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            }
        } else if (state == 2) {
            int mLast = Integer.valueOf(textViewM.getText().toString());
            // Borrow example: 03:000 minus one millisecond gives 02:999.
            if (mLast > 0 && value < 0) {
                subM(textViewM, state);
                textView.setText("999");
            } else {
                // With nothing to borrow, the field stops at 000.
                if (value <= 0) {
                    textView.setText("000");
                } else {
                    if (value < 10)
                        textView.setText("00" + value);
                    else if (value < 100)
                        textView.setText("0" + value);
                    else
                        textView.setText("" + value);
                }
            }

        }
        // Like add, this clears isSynthesis and moves the picker to the six fields' new time.
        isSynthesis = false;
        String first = mRootView.minSecond().getText().toString() + ":" + mRootView.minMillisecond().getText().toString();
        String end = mRootView.maxSecond().getText().toString() + ":" + mRootView.maxMillisecond().getText().toString();

        float minMinute = Float.valueOf(mRootView.minMinute().getText().toString()) * 60 * 1000;
        float maxMinute = Float.valueOf(mRootView.maxMinute().getText().toString()) * 60 * 1000;
        float firstTime = minMinute + Float.valueOf(first.replace(":", ""));
        float endTime = maxMinute + Float.valueOf(end.replace(":", ""));
        int minValue = (int) (firstTime / times);
        int maxValue = (int) (endTime / times);
        if (minValue < 0) {
            minValue = 0;
        }
        if (maxValue > 100) {
            maxValue = 100;
        }
        mRootView.getDoubleSeekView().setCurMinValue(minValue,
                mRootView.minMinute().getText().toString() + ":" +
                        mRootView.minSecond().getText().toString() + ":" +
                        mRootView.minMillisecond().getText().toString());
        mRootView.getDoubleSeekView().setCurMaxValue(maxValue,
                mRootView.maxMinute().getText().toString() + ":" +
                        mRootView.maxSecond().getText().toString() + ":" +
                        mRootView.maxMillisecond().getText().toString());
    }

    /**
     * Takes one from the larger field during a borrow in sub: "10" becomes "09". States 1 and 2
     * pad to two digits, others to three.
     */
    private void subM(TextView show, int state) {
        int value = Integer.valueOf(show.getText().toString()) - 1;
        if (state == 1 || state == 2) {
            if (value < 10) {
                show.setText("0" + value);
            } else {
                show.setText("" + value);
            }
        } else {
            if (value < 10) {
                show.setText("00" + value);
            } else if (value < 100) {
                show.setText("0" + value);
            } else {
                show.setText("" + value);
            }
        }
    }

    /**
     * Cancelling first means at most one timer runs, and because cancelling sets both fields to
     * null, a new Timer and TimerTask are built on every call.
     */
    private void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null)
            mUpdateProgressTimer = new Timer();
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mRootView != null) {
                        // TimerTask runs on the Timer's own thread, so the seek bar and label are
                        // updated through post on the main thread.
                        mRootView.getImgPlay().post(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null) {
                                    // The reading is shifted 500 ms ahead. With cutLength 49500, a
                                    // player position of 49200 gives 49700, so the label shows
                                    // 00:49:500.
                                    int position = mediaPlayer.getCurrentPosition() + 500;
                                    // The elapsed label stops at the clip length cutLength.
                                    if (position >= cutLength) {
                                        mRootView.startTime().setText(DateUtils.getTime("mm:ss:SSS", cutLength));
                                        // The bar is still given the shifted value; SeekBar clamps
                                        // it to its max.
                                        mRootView.getSeekBar().setProgress(position);
                                    } else {
                                        mRootView.getSeekBar().setProgress(position);
                                        mRootView.startTime().setText(DateUtils.getTime("mm:ss:SSS", position));
                                    }
                                }
                            }
                        });
                    }
                }
            };
        }
        // The first run is immediate, then every 300 ms until cancelled.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
    }

    /**
     * Both are nulled because a cancelled Timer or TimerTask cannot be scheduled again;
     * startUpdateProgressTimer depends on that to build new ones.
     */
    private void cancelUpdateProgressTimer() {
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
