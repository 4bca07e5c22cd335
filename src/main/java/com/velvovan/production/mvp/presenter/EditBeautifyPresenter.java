/*
 * Edits the audio file in filePath. It reads the track length, builds an ordered list of FFmpeg
 * steps from the two seek bars and the fade times, runs those steps one after another, and opens
 * GenerateActivity with the last output. save() compares the fade times with musicTime, which only
 * load() sets, so load() should run first. Each step reads currentPath and writes savePath, then
 * moves currentPath forward, so every step works on the previous step's result. add() and sub()
 * step the minute and second text fields that the fade times are read from.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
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
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.EditBeautifyContract;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;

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
public class EditBeautifyPresenter extends BasePresenter<EditBeautifyContract.Model, EditBeautifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The source file. save() does nothing while it is empty, and execute() takes the output
     * extension from it.
     */
    public String filePath = "";
    /**
     * Starts at 1; load() sets it to 0 whatever the outcome.
     */
    public int httpState = 1;
    /**
     * Names of the steps to run, in the order save() adds them. execute() walks this list by
     * index.
     */
    private List<String> process = new ArrayList<>();
    //正在进行的一步，界面关闭时停止
    private Disposable disposable;

    @Inject
    public EditBeautifyPresenter(EditBeautifyContract.Model model, EditBeautifyContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.hideLoading();
        initSb();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Stops a step that is still running, so the chain never reaches the closed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        DialogUtils.stopLoading();
        // release() may throw IOException, which is ignored. mmr is nulled so that a later load()
        // builds a fresh retriever.
        if (mmr != null) {
            try {
                mmr.release();
            } catch (IOException ignored) {
            }
            mmr = null;
        }
    }

    private MediaMetadataRetriever mmr;
    /**
     * Track length as "mm:ss", set by load(). It stays empty if load() failed or never ran.
     */
    private String musicTime = "";

    private void initSb() {
        // Each move stores the raw progress in speech and shows it as a percent. save() treats 0
        // as no speed step.
        mRootView.getSpeech().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speech = progress;
                mRootView.getTvSpeech().setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same pattern for volume: the raw progress is stored, and 0 means save() adds no volume
        // step.
        mRootView.getVolume().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                mRootView.getTvVolume().setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Builds the retriever once and reuses it. The duration string is parsed with Long.valueOf. A
     * missing file, a non-numeric value or any other exception shows the same toast and leaves
     * musicTime as it was, while httpState and the loading view are reset on every path.
     */
    public void load() {
        if (mmr == null) {
            mmr = new MediaMetadataRetriever();
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                String time = PermissionsUtils.getMusicInfo(mmr, file, "long");
                musicTime = DateUtils.getTime("mm:ss", Long.valueOf(time));
            } else {
                ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e4));
            }
        } catch (Exception e) {
            ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e4));
        }
        httpState = 0;
        mRootView.hideLoading();
    }

    private void compareTime() {

    }

    public void save() {
        if (ValidateUtils.isEmptyString(filePath)) {
            return;
        }
        LogUtils.debugInfo("musicTime " + musicTime);
        //输入时间
        inTime = mRootView.getInMinute().getText().toString() + ":" + mRootView.getInSecond().getText().toString();
        //输出时间
        outTime = mRootView.getOutMinute().getText().toString() + ":" + mRootView.getOutSecond().getText().toString();

        // The list is rebuilt on each save, so steps from an earlier attempt never carry over. The
        // order speed, volume, fade in, fade out is the order in which the steps run.
        process.clear();
        if (speech != 0) {
            process.add("speech");
        }
        if (volume != 0) {
            process.add("volume");
        }
        // A fade step is added only when timeCompare returns 3 both for the fade time against
        // musicTime and for "00:00" against the fade time.
        if (DateUtils.timeCompare(inTime, musicTime) == 3 && DateUtils.timeCompare("00:00", inTime) == 3) {
            process.add("fadeIn");
        }
        if (DateUtils.timeCompare(outTime, musicTime) == 3 && DateUtils.timeCompare("00:00", outTime) == 3) {
            process.add("fadeOut");
        }
        LogUtils.debugInfo("list info " + new Gson().toJson(process));
        // With at least one step, the chain starts at index 0. Exceptions thrown while building
        // the first step are caught and logged, for example substring failing on a path with no
        // dot. With no steps, the untouched file goes straight to GenerateActivity.
        if (ValidateUtils.isNotEmptyCollection(process)) {
            try {
                execute(process.get(0), 0);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("XXXX", e.getMessage());
            }
        } else {
            Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
            intent.putExtra("file", filePath);
            ArmsUtils.startActivity(intent);
        }
    }

    /**
     * Output of the step being built. Once the step is built, currentPath takes this value and
     * becomes the input of the next step.
     */
    private String savePath = "";
    private String currentPath = "";
    //淡入、淡出时长 "mm:ss"
    private String inTime = "", outTime = "";
    //音速
    private float speech = 0;
    //音量
    private int volume = 0;

    /**
     * Builds one FFmpeg command for the step at position and runs it. onFinish() then calls
     * execute() for position + 1, so steps run strictly in sequence. The output name is the
     * position plus the source extension: step 0 of "a.mp3" writes Constants.editBeautify +
     * "0.mp3", and step 1 reads that file and writes "1.mp3".
     */
    private void execute(String type, int position) {
        String name = filePath.substring(filePath.lastIndexOf("."));
        String[] cmds;
        FileUtils.createNewDir(Constants.editBeautify);
        savePath = Constants.editBeautify + position + name;
        // Only the first step reads the source file. Later steps keep the currentPath that the
        // previous call left.
        if (position == 0) {
            currentPath = filePath;
        }
        if ("speech".equals(type)) {
            cmds = FFmpegUtils.getAudioSpeedCmd(currentPath, savePath, speed(), true);
        } else if ("volume".equals(type)) {
            // Scales progress by 2.25 and truncates it to int before it reaches the command; for
            // example, 40 becomes 90.
            float v = (float) (volume * 2.25);
            cmds = FFmpegUtils.getAudioVolumeCmd(currentPath, savePath, (int) v, true);
        } else if ("fadeIn".equals(type)) {
            // Rises from the start over the fade-in time.
            cmds = FFmpegUtils.fadeIn(currentPath, savePath, 0, seconds(inTime));
        } else if ("fadeOut".equals(type)) {
            // Falls over the fade-out time and ends at the track's end, which a speed step moves.
            int end = (int) (seconds(musicTime) / (speech != 0 ? speed() : 1));
            // Example: if seconds() turns musicTime "03:00" into 180 and speech is 50, speed() is
            // about 2.13, so end is 84. A 10-second fade-out then starts at 74.
            cmds = FFmpegUtils.fadeOut(currentPath, savePath, end - seconds(outTime), seconds(outTime));
        } else {
            cmds = null;
        }
        // Moved forward before the command runs, so the last step's onFinish() hands
        // GenerateActivity this step's output.
        currentPath = savePath;
        // The loading dialog opens once, for the first step. Later steps only change its title
        // through onProgress().
        if (position == 0) {
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zbcl));
        }
        // Overwritten by each step, so it always refers to the step in progress.
        disposable = RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmds)
                .subscribeWith(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // position is captured per subscriber, so the next index always follows
                        // this step.
                        int next = position + 1;
                        if (next < process.size()) {
                            execute(process.get(next), next);
                        } else {
                            DialogUtils.stopLoading();
                            Intent intent = new Intent(mRootView.getActivity(), GenerateActivity.class);
                            intent.putExtra("file", currentPath);
                            ArmsUtils.startActivity(intent);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if ("speech".equals(type)) {
                            DialogUtils.setTitleMessage("音调调整 " + progress + "%");
                        } else if ("volume".equals(type)) {
                            DialogUtils.setTitleMessage("音量调整 " + progress + "%");
                        } else if ("fadeIn".equals(type)) {
                            DialogUtils.setTitleMessage("音乐淡入 " + progress + "%");
                        } else if ("fadeOut".equals(type)) {
                            DialogUtils.setTitleMessage("音乐淡出 " + progress + "%");
                        }
                    }

                    @Override
                    public void onCancel() {
                        DialogUtils.stopLoading();
                    }

                    // On error or cancel the chain stops. The remaining steps do not run and no
                    // activity opens; an error is told to the user.
                    @Override
                    public void onError(String message) {
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.clsb));
                    }
                });
    }

    /**
     * Maps progress to a rate of progress / 26.6 + 0.25. For example, 50 gives about 2.13 and 0
     * gives 0.25, though save() adds no speed step at 0.
     */
    private float speed() {
        return speech / 26.6F + 0.25F;
    }

    /**
     * Turns "mm:ss" into whole seconds by dividing stringToLong's result by 1000 and dropping the
     * fraction.
     */
    private int seconds(String time) {
        return (int) (DateUtils.stringToLong(time, "mm:ss") / 1000);
    }

    /**
     * Steps the second field up by one, writing values under 10 with a leading zero. Past 59, type
     * 0 holds at 59. Any other type carries into the minute through addMinute(): seconds drop to
     * "00" unless the minute has reached 59, where they stay at 59. So 05:59 becomes 06:00, and
     * 58:59 becomes 59:59.
     */
    public void add(int second, TextView tvSecond, TextView tvMinute, int type) {
        second++;
        if (second < 10) {
            tvSecond.setText("0" + second);
        } else if (second > 59) {
            if (type == 0) {
                tvSecond.setText("" + 59);
            } else {
                // The minute text must parse as an integer, or Integer.valueOf throws.
                int newMinute = addMinute(Integer.valueOf(tvMinute.getText().toString()), tvMinute);
                if (newMinute < 59 || second < 59) {
                    tvSecond.setText("0" + 0);
                } else {
                    tvSecond.setText("" + 59);
                }
            }
        } else {
            tvSecond.setText("" + second);
        }
    }

    /**
     * Steps the second field down by one. Below zero, type 0 holds at "00". Any other type borrows
     * from the minute, so 03:00 becomes 02:59, while 00:00 stays 00:00.
     */
    public void sub(int second, TextView tvSecond, TextView tvMinute, int type) {
        second--;
        if (second < 10 && second >= 0) {
            tvSecond.setText("0" + second);
        } else if (second < 0) {
            if (type == 0) {
                tvSecond.setText("0" + 0);
            } else {
                int minute = Integer.valueOf(tvMinute.getText().toString());
                if (minute == 0 && second <= 0) {
                    tvSecond.setText("0" + 0);
                } else if (minute > 0 && second <= 0) {
                    subMinute(Integer.valueOf(tvMinute.getText().toString()), tvMinute);
                    tvSecond.setText("" + 59);
                } else {
                    if (second < 10) {
                        tvSecond.setText("0" + second);
                    } else {
                        tvSecond.setText("" + second);
                    }
                }
            }
        } else {
            tvSecond.setText("" + second);
        }
    }

    /**
     * Adds one minute, pads values under 10 and caps at 59. It returns the value written so that
     * add() can tell whether the cap was reached.
     */
    private int addMinute(int minute, TextView tvMinute) {
        minute++;
        if (minute < 10){
            tvMinute.setText("0" + minute);
        }else if (minute > 59){
            minute = 59;
            tvMinute.setText("" + minute);
        }else{
            tvMinute.setText("" + minute);
        }
        return minute;
    }

    /**
     * Removes one minute with a floor of 0, so "00" stays "00". Values under 10 keep their leading
     * zero.
     */
    private int subMinute(int minute, TextView tvMinute) {
        minute--;
        if (minute < 10 && minute >= 0) {
            tvMinute.setText("0" + minute);
        } else if (minute <= 0) {
            minute = 0;
            tvMinute.setText("0" + 0);
        } else {
            tvMinute.setText("" + minute);
        }
        return minute;
    }
}
