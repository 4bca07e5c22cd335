/*
 * Ring-cutting screen: initData makes sure the output folder exists, hands the incoming file path
 * to the injected SettingRingPresenter and calls setData. From then on the presenter holds the
 * state: clicks call its save with "play" or "save", and its add and sub with a field index, the
 * TextViews involved and its finalM, finalS and finalSS limits. The accessor methods hand it all
 * thirteen bound views, and the activity keeps no state beyond them.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.DoubleSeekView;
import com.velvovan.production.di.component.DaggerSettingRingComponent;
import com.velvovan.production.mvp.contract.SettingRingContract;
import com.velvovan.production.mvp.presenter.SettingRingPresenter;

/**
 * Set-ring screen for the file in extra "path": pick the start and end, preview the cut, and set
 * it as the phone's ringtone.
 */
public class SettingRingActivity extends BaseActivity<SettingRingPresenter> implements SettingRingContract.View {

    /**
     * Filled from the activity_setting_ring layout when the views are bound; the presenter reaches
     * them only through the accessors below.
     */
    @BindView(R.id.doubleSeekView)
    DoubleSeekView doubleSeekView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_minMinute)
    TextView tvMinMinute;
    @BindView(R.id.tv_minSecond)
    TextView tvMinSecond;
    @BindView(R.id.tv_minMillisecond)
    TextView tvMinMillisecond;
    @BindView(R.id.tv_maxMinute)
    TextView tvMaxMinute;
    @BindView(R.id.tv_maxSecond)
    TextView tvMaxSecond;
    @BindView(R.id.tv_maxMillisecond)
    TextView tvMaxMillisecond;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData uses straight away.
        DaggerSettingRingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_ring;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置铃声");
        // The cut is written into downRing, which a file from elsewhere may not have made yet.
        FileUtils.createNewDir(Constants.downRing);
        // The path is set before setData() so it is in place when that call runs; a missing extra
        // still passes through ValidateUtils.isCheck first.
        mPresenter.filePath = ValidateUtils.isCheck(getIntent().getStringExtra("path"));
        mPresenter.setData();
    }

    /**
     * The - and + buttons step one field of the range; each steps with the next larger field and
     * the whole length (finalM, finalS, finalSS) as its limits.
     */
    @OnClick({R.id.img_play, R.id.tv_save, R.id.tv_minMinuteSub, R.id.tv_minMinuteAdd, R.id.tv_minSecondSub, R.id.tv_minSecondAdd, R.id.tv_minMillisecondSub, R.id.tv_minMillisecondAdd, R.id.tv_maxMinuteSub, R.id.tv_maxMinuteAdd, R.id.tv_maxSecondSub, R.id.tv_maxSecondAdd, R.id.tv_maxMillisecondSub, R.id.tv_maxMillisecondAdd})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play: //试听
                // Preview and set-as-ring both go through save(); only the string argument, "play"
                // or "save", differs.
                mPresenter.save("play");
                break;
            case R.id.tv_save: //设为铃声
                mPresenter.save("save");
                break;
            case R.id.tv_minMinuteAdd:
                // Minutes have no larger field, so the minute rows pass their own TextView in both
                // places and finalM as both limits.
                mPresenter.add(0, tvMinMinute, tvMinMinute, mPresenter.finalM, mPresenter.finalM);
                break;
            case R.id.tv_minMinuteSub:
                // sub gets no limits, only the field index, the field and its next larger field.
                mPresenter.sub(0, tvMinMinute, tvMinMinute);
                break;
            case R.id.tv_minSecondAdd:
                // Seconds step with the minute field beside them, limited by finalM and finalS.
                mPresenter.add(1, tvMinSecond, tvMinMinute, mPresenter.finalM, mPresenter.finalS);
                break;
            case R.id.tv_minSecondSub:
                mPresenter.sub(1, tvMinSecond, tvMinMinute);
                break;
            case R.id.tv_minMillisecondAdd:
                // Milliseconds step with the second field, limited by finalS and finalSS.
                mPresenter.add(2, tvMinMillisecond, tvMinSecond, mPresenter.finalS, mPresenter.finalSS);
                break;
            case R.id.tv_minMillisecondSub:
                mPresenter.sub(2, tvMinMillisecond, tvMinSecond);
                break;
            case R.id.tv_maxMinuteAdd:
                // The end rows repeat the start rows with the same index and limits and differ
                // only in the TextViews, so a change to one side's stepping belongs on both.
                mPresenter.add(0, tvMaxMinute, tvMaxMinute, mPresenter.finalM, mPresenter.finalM);
                break;
            case R.id.tv_maxMinuteSub:
                mPresenter.sub(0, tvMaxMinute, tvMaxMinute);
                break;
            case R.id.tv_maxSecondAdd:
                mPresenter.add(1, tvMaxSecond, tvMaxMinute, mPresenter.finalM, mPresenter.finalS);
                break;
            case R.id.tv_maxSecondSub:
                mPresenter.sub(1, tvMaxSecond, tvMaxMinute);
                break;
            case R.id.tv_maxMillisecondAdd:
                mPresenter.add(2, tvMaxMillisecond, tvMaxSecond, mPresenter.finalS, mPresenter.finalSS);
                break;
            case R.id.tv_maxMillisecondSub:
                mPresenter.sub(2, tvMaxMillisecond, tvMaxSecond);
                break;
        }
    }

    /**
     * Progress shows in the presenter's loading dialog, so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These accessors return the bound views to the presenter; all of them are null after the
     * views are unbound.
     */
    @Override
    public DoubleSeekView getDoubleSeekView() {
        return doubleSeekView;
    }

    @Override
    public ImageView getImgPlay() {
        return imgPlay;
    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * The six range fields form start and end triples of minute, second and millisecond, matching
     * the index 0, 1 and 2 that onClick passes with them to add and sub.
     */
    @Override
    public TextView minMinute() {
        return tvMinMinute;
    }

    @Override
    public TextView minSecond() {
        return tvMinSecond;
    }

    @Override
    public TextView minMillisecond() {
        return tvMinMillisecond;
    }

    @Override
    public TextView maxMinute() {
        return tvMaxMinute;
    }

    @Override
    public TextView maxSecond() {
        return tvMaxSecond;
    }

    @Override
    public TextView maxMillisecond() {
        return tvMaxMillisecond;
    }

    @Override
    public TextView fileName() {
        return tvName;
    }

    @Override
    public TextView fileDes() {
        return tvDes;
    }

    /**
     * startTime and endTime return the two time labels, separate from the six step fields.
     */
    @Override
    public TextView startTime() {
        return tvStartTime;
    }

    @Override
    public TextView endTime() {
        return tvEndTime;
    }
}
