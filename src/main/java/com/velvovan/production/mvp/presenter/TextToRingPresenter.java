/*
 * Drives a text-to-speech screen. It loads a list of voices into a horizontal PeopleAdapter and
 * lets the user preview the typed text in the tapped voice, with optional background music. On
 * make it synthesizes the text to Constants.textFile, mixes that with bgMusic through FFmpeg into
 * Constants.mixing when bgMusic is set, and opens GenerateActivity with the resulting path.
 * ON_CREATE builds the TTS helper and then either fetches the user's unlock records through
 * loadLock or calls getPeople directly; getPeople wires the adapter and player callbacks and
 * fetches the voices. adapterPostion, voiceShort, picth and rate are written by taps and seek bars
 * and read later by ifltPlay, make and Unlock, and play or make rely on onCreate having created
 * iflyTts.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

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
import com.velvovan.production.app.utils.ADSwitchUtils;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FFmpegUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.TextToRingContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.DubberBean;
import com.velvovan.production.mvp.model.entity.LockBean;
import com.velvovan.production.mvp.tts.IflyTtsUtils;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.VipActivity;
import com.velvovan.production.mvp.ui.adapter.PeopleAdapter;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TextToRingPresenter extends BasePresenter<TextToRingContract.Model, TextToRingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private PeopleAdapter adapter;
    /**
     * Still 0 while the first request is pending, so 0 by itself does not mean the list has
     * loaded.
     */
    public int httpState = 0;//错误状态  -1.网络错误 1.数据为空  0：正常
    /**
     * These follow the two seek bars' progress values and go unchanged to setPicth and setSpeed;
     * picth starts at 55 until its bar is moved.
     */
    private int picth = 55, rate = 0;
    private IflyTtsUtils.Builder iflyTts;
    //当前点击的adapter下标
    private int adapterPostion = 0;
    //当前选中的发音人
    private String voiceShort = "";
    //背景音乐
    public String bgMusic = "";
    /**
     * One player handles bgMusic previews; its state callback is set in getPeople and drives the
     * voice item's play status.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    //正在进行的混音，界面关闭时停止
    private Disposable disposable;

    @Inject
    public TextToRingPresenter(TextToRingContract.Model model, TextToRingContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Every later preview and synthesis goes through this one builder, so play and make depend
        // on ON_CREATE having run.
        iflyTts = new IflyTtsUtils.Builder(mRootView.getActivity());
        // When the excitation-ad switch returns "1", unlock records are fetched first and handed
        // to getPeople; otherwise the list loads with no records.
        if ("1".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity()))) {
            loadLock();
        } else {
            getPeople(null);
        }
        mRootView.getPicth().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only stores the value and updates the label; the new value is used at the next
                // preview or make.
                picth = progress;
                mRootView.gettvPicth().setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mRootView.getRate().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                rate = progress;
                mRootView.gettvRate().setText(progress + "%");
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Stops a mix still running, closes any loading dialog that make or Unlock may have left
        // open, and stops the background music preview.
        if (disposable != null) {
            disposable.dispose();
        }
        DialogUtils.stopLoading();
        if (mediaPlayer != null)
            mediaPlayer.release();
        // iflyTts is nulled after its own onDestroy, so a repeated onDestroy skips it.
        if (null != iflyTts) {
            iflyTts.onDestroy();
            iflyTts = null;
        }
    }

    private void getPeople(List<LockBean> lockBean) {
        // The adapter and layout manager are created only on the first call, while the two
        // listeners below are set again on every call.
        if (adapter == null) {
            adapter = new PeopleAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        // Only the item at adapterPostion is updated: player states 1 and 4 show as status 6,
        // state 2 also starts ifltPlay, and any other state is copied through as the status.
        mediaPlayer.setMusicState(state -> {
            if (state == 1 || state == 4) {
                adapter.getInfos().get(adapterPostion).setPlayStatus(6);
            } else {
                if (state == 2) ifltPlay();
                adapter.getInfos().get(adapterPostion).setPlayStatus(state);
            }
            adapter.notifyItemChanged(adapterPostion);
        });
        // Position and voiceShort are stored before any check, so even a tap that then fails
        // validation changes the voice used by the next preview.
        adapter.setPublicAdapterOnclick((view, bean, position) -> {
            adapterPostion = position;
            voiceShort = bean.getVoiceShort();
            switch (view.getId()) {
                case R.id.img_play://试听
                    if (ValidateUtils.isEmptyString(mRootView.getContent().getText().toString())) {
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.qsrnr));
                        return;
                    }
                    play();
                    break;
                case R.id.tv_go:
                    // A logged-out user goes to login, and an item whose isLock() is already true
                    // does nothing. Otherwise a user with getVipDate() above 0 unlocks directly,
                    // and any other user spends one free use when getFree() is above 0 or is sent
                    // to VipActivity.
                    if (ValidateUtils.isNotEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
                        if (!bean.isLock()) {
                            if (LoginUserUtlis.getVipDate() <= 0) {
                                if (BaseUtils.getFree() > 0) {
                                    Unlock(adapter.getItem(position).getVoiceID());
                                    BaseUtils.setFree(BaseUtils.getFree() - 1);
                                } else {
                                    ArmsUtils.startActivity(VipActivity.class);
                                }
                            } else {
                                Unlock(adapter.getItem(position).getVoiceID());
                            }
                        }
                    } else {
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                    break;
            }
        });
        // Up to 2 retries one second apart; the loading indicator is shown on subscribe and hidden
        // in doFinally, as well as in onNext and onError.
        mModel.controllers()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DubberBean>>(mErrorHandler) {
            @Override
            public void onNext(List<DubberBean> list) {
                if (ValidateUtils.isNotEmptyCollection(list)) {
                    // Removing an entry and stepping i back keeps the next entry from being
                    // skipped: in [A, X, B] with X filtered, index 1 is removed, i drops to 0 and
                    // rises to 1, and B, now at index 1, is still visited.
                    for (int i = 0; i < list.size(); i++) {
                        if (ValidateUtils.isNotEmptyObjectOrString(list.get(i))) {
                            if (list.get(i).getType().equals("百度")) {
                                list.remove(i);
                                i--;
                                continue;
                            }
                            // setLock(true) marks a voice as unlocked, since tv_go and make ask
                            // for unlocking only when isLock() is false. With the switch at "1"
                            // only users with getVipDate() above 0 get every voice here; otherwise
                            // every voice is unlocked.
                            if ("1".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity()))) {
                                if (LoginUserUtlis.getVipDate() > 0) {
                                    list.get(i).setLock(true);
                                }
                            } else {
                                list.get(i).setLock(true);
                            }
                        }
                    }
                    // The first voice is always selected and usable, and voiceShort is preset so a
                    // preview works before any tap.
                    if (list.size() > 0) {
                        voiceShort = list.get(0).getVoiceShort();
                        list.get(0).setUse(true);
                        list.get(0).setLock(true);
                    }
                    // Each voice is checked against every record, and a match whose day value is
                    // above 0 after isCheckInt and Integer.valueOf is unlocked.
                    if ("1".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity())) && ValidateUtils.isNotEmptyCollection(lockBean)) {
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < lockBean.size(); j++) {
                                if (lockBean.get(j).getVoiceid().equals(list.get(i).getVoiceID())) {
                                    if (Integer.valueOf(ValidateUtils.isCheckInt(lockBean.get(j).getDay())) > 0) {
                                        list.get(i).setLock(true);
                                    }
                                }
                            }
                        }
                    }
                    adapter.setList(list);
                    httpState = 0;
                } else {
                    // A null or empty list leaves the adapter's earlier items in place.
                    httpState = 1;
                }
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                httpState = -1;
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 播放音乐
     */
    public void play() {
        // Without bgMusic the preview is speech only. With bgMusic a tap toggles: if music is
        // playing, both music and speech stop; otherwise the music starts, and the player callback
        // in getPeople starts the speech when it reports state 2.
        if (ValidateUtils.isEmptyString(bgMusic)) {
            ifltPlay();
        } else {
            if (mediaPlayer.isPlay()) {
                mediaPlayer.stop();
                iflyTts.stop();
            } else {
                mediaPlayer.startPlay(bgMusic);
            }
        }
    }

    /**
     * 科大讯飞配音
     */
    private void ifltPlay() {
        // The preview does not keep the file (setIsSynthesis(false)) and uses voiceShort from the
        // last tap, while make uses the item flagged isUse.
        iflyTts.setContent(mRootView.getContent().getText().toString())
                .setVoiceName(voiceShort)
                .setPath(Constants.textFile)
                .setSpeed(rate)
                .setPicth(picth)
                .setIsSynthesis(false)
                .setIflyClick((state, progress, message) -> {
                    // Every TTS state is shown on the tapped item, and states 6, 3 and 8 also stop
                    // the background music.
                    adapter.getInfos().get(adapterPostion).setPlayStatus(state);
                    adapter.notifyItemChanged(adapterPostion);
                    LogUtils.debugInfo("iflyTts  state : " + mediaPlayer.isPlay());
                    LogUtils.debugInfo("iflyTts  state : " + state);
                    if (state == 6 || state == 3 || state == 8) {
                        mediaPlayer.stop();
                    }
                }).build();
    }

    /**
     * 生成
     */
    public void make() {
        // Checks run in this order: login, non-empty text, a loaded list, an item flagged isUse,
        // then, under the "1" switch, that the current item is unlocked.
        if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            if (ValidateUtils.isEmptyString(mRootView.getContent().getText().toString())) {
                ToastUtils.s(mRootView.getActivity(), "请输入文字");
            } else {
                if (null != adapter && adapter.getInfos().size() > 0) {
                    //获取发音人
                    String voice = "";
                    // The first item flagged isUse wins; getPeople flags item 0 whenever the list
                    // is not empty.
                    for (int i = 0, size = adapter.getInfos().size(); i < size; i++) {
                        if (adapter.getInfos().get(i).isUse()) {
                            voice = adapter.getInfos().get(i).getVoiceShort();
                            break;
                        }
                    }
                    if (ValidateUtils.isEmptyString(voice)) {
                        ToastUtils.s(mRootView.getActivity(), "请选择发音人");
                        return;
                    }
                    if ("1".equals(ADSwitchUtils.getExcitationAD(mRootView.getActivity()))) {
                        // This check reads adapterPostion (the last tapped item, 0 before any
                        // tap), not the isUse item found above.
                        if (!adapter.getItem(adapterPostion).isLock()) {
                            if (LoginUserUtlis.getVipDate() <= 0) {
                                ArmsUtils.startActivity(VipActivity.class);
                            } else {
                                Unlock(adapter.getItem(adapterPostion).getVoiceID());
                            }
                            // Returns in both cases, so after a successful Unlock the user has to
                            // tap make again to synthesize.
                            return;
                        }
                    }
                    //点击生成语音
                    DialogUtils.showLoading(mRootView.getActivity(), "开始制作...");
                    // Writes the speech to Constants.textFile; state 7 shows the progress percent
                    // in the dialog, and state 5 hands off to upHandle, which closes the dialog.
                    iflyTts.setContent(mRootView.getContent().getText().toString())
                            .setVoiceName(voice)
                            .setPath(Constants.textFile)
                            .setSpeed(rate)
                            .setPicth(picth)
                            .setIsSynthesis(true)
                            .setIflyClick((state, progress, message) -> {
                                if (state == 7) {
                                    //配音中...
                                    DialogUtils.setTitleMessage("制作" + progress + "%");
                                } else if (state == 5) {
                                    upHandle();
                                }
                            }).build();
                } else {
                    ToastUtils.s(mRootView.getActivity(), "请重进界面初始化发音人员列表");
                }
            }
        }
    }

    /**
     * 处理音频（合成背景和配音音乐）
     */
    private void upHandle() {
        // Without bgMusic the synthesized file goes straight to GenerateActivity. With it,
        // textFile and bgMusic are first mixed into Constants.mixing. The "class" extra tells
        // GenerateActivity which screen sent it.
        if (ValidateUtils.isEmptyString(bgMusic)) {
            DialogUtils.stopLoading();
            ArmsUtils.startActivity(new Intent(mRootView.getActivity(), GenerateActivity.class)
                    .putExtra("class", "TextToRingActivity")
                    .putExtra("file", Constants.textFile));
        } else {
            List<String> audioPaths = new ArrayList<>();
            audioPaths.add(Constants.textFile);
            audioPaths.add(bgMusic);
            String[] command = FFmpegUtils.getCompoundVoiceCmd(audioPaths, Constants.mixing, true);
            // The subscription is kept in disposable so that onDestroy can stop a mix still
            // running.
            disposable = RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribeWith(new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    DialogUtils.stopLoading();
                    ArmsUtils.startActivity(new Intent(mRootView.getActivity(), GenerateActivity.class)
                            .putExtra("file", Constants.mixing)
                            .putExtra("class", "TextToRingActivity"));
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    DialogUtils.setTitleMessage("处理中" + progress + "%");
                }

                // On cancel or error the dialog closes and no screen is opened; an error is told.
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
     * 加载解锁状态
     */
    private void loadLock() {
        // Only a logged-in user has unlock records; without one the list loads directly. Every
        // result path calls getPeople, and a failure falls back to null so the list still loads.
        if (ValidateUtils.isNotEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
            // There is no doFinally here, so the loading indicator shown on subscribe is hidden by
            // the request that getPeople starts.
            mModel.getUserVoice(LoginUserUtlis.getUserid(mRootView.getActivity()))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<List<LockBean>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean<List<LockBean>> bean) {
                            if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                                getPeople(bean.getData());
                            } else {
                                getPeople(null);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getPeople(null);
                        }
                    });
        } else {
            getPeople(null);
        }
    }

    /**
     * 记录解锁
     */
    private void Unlock(String voiceId) {
        // The dialog closes in both onNext and onError. On code "0" the item at adapterPostion
        // when the response arrives is marked unlocked and redrawn; any other code leaves it
        // locked.
        DialogUtils.showLoading(mRootView.getActivity(), "解锁中...");
        mModel.addVoiceRecord(LoginUserUtlis.getUserid(mRootView.getActivity()), voiceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        DialogUtils.stopLoading();
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "0".equals(bean.getCode())) {
                            adapter.getItem(adapterPostion).setLock(true);
                            adapter.notifyItemChanged(adapterPostion);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                    }
                });
    }
}
