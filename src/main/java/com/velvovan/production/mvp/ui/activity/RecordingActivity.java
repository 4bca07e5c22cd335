/*
 * Screen side of the recording feature: Dagger injects a RecordingPresenter, clicks are forwarded
 * to it by view id, and the presenter works the UI through accessor methods that hand it the bound
 * views. Background music comes back through onActivityResult, which writes the chosen file's path
 * into the presenter's bgMusic and musicChanged fields and updates the label. initData already
 * calls the presenter, so the injection in setupActivityComponent must have happened before it.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.utils.permission.RxPermissionsUtils;
import com.velvovan.production.app.view.AudioView;
import com.velvovan.production.app.view.RecordView;
import com.velvovan.production.di.component.DaggerRecordingComponent;
import com.velvovan.production.mvp.contract.RecordingContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.presenter.RecordingPresenter;

/**
 * Recording screen: read the material aloud while recording, then preview, remix with background
 * music picked as the tools pick it, re-record or save to the recordings folder.
 */
public class RecordingActivity extends BaseActivity<RecordingPresenter> implements RecordingContract.View {

    @BindView(R.id.recordView)
    RecordView recordView;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.img_record)
    ImageView imgRecord;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.audioView)
    AudioView audioView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.sb1)
    SeekBar sb1;
    @BindView(R.id.tv_vol1)
    TextView tvVol1;
    @BindView(R.id.sb2)
    SeekBar sb2;
    @BindView(R.id.tv_vol2)
    TextView tvVol2;
    @BindView(R.id.tv_bgMusic)
    TextView tvBgMusic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects
        // mPresenter; every presenter call in this class depends on that injection.
        DaggerRecordingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id bound above, or binding throws an IllegalStateException
        // naming the missing field.
        return R.layout.activity_recording;
    }

    /**
     * HomeFragment opens this screen without asking, so the microphone and storage are asked for
     * here; the grant also creates the recordings folder. The first material page loads at once.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("录音");
        RxPermissionsUtils.record(this, null);
        mPresenter.material();
    }

    @OnClick({R.id.img_record, R.id.img_play, R.id.tv_save, R.id.tv_reset, R.id.tv_material, R.id.tv_musicLibrary, R.id.tv_import})
    protected void onClick(View view) {
        // Ids not in the @OnClick list never reach here, and with no default branch an id added to
        // the annotation but given no case does nothing.
        switch (view.getId()) {
            case R.id.img_record: //录制
                mPresenter.record();
                break;
            case R.id.img_play: //试听
                mPresenter.isPlay();
                break;
            case R.id.tv_save: //保存
                mPresenter.save();
                break;
            case R.id.tv_reset: //重录
                mPresenter.reset();
                break;
            case R.id.tv_material: //换一篇
                mPresenter.material();
                break;
            case R.id.tv_musicLibrary: //音乐库
                // Started for a result rather than with startActivity so the picked track comes
                // back to onActivityResult.
                startActivityForResult(new Intent(this, MusicLibraryActivity.class), 0);
                break;
            case R.id.tv_import: //导入
                startActivityForResult(new Intent(this, LocalMusicActivity.class), 0);
                break;
        }
    }

    /**
     * The material loads without a loading state; ffmpeg runs show their own dialog.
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

    /**
     * Both pickers use request code 0 and answer with a "musicBean"; its file becomes the
     * background music.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing Intent leaves the current
        // background music unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            ResultBean musicBean = (ResultBean) data.getSerializableExtra("musicBean");
            // If the check fails, the toast (roughly "this data is faulty, please choose other
            // music") is shown and the presenter's fields keep their old values.
            if (ValidateUtils.isNotEmptyObjectOrString(musicBean)) {
                // The path goes into bgMusic before the flag is set, and the label shows the track
                // name: a bean named Rain gives "背景音乐：Rain".
                mPresenter.bgMusic = musicBean.getPath();
                mPresenter.musicChanged = true;
                tvBgMusic.setText("背景音乐：" + musicBean.getName());
            } else {
                ToastUtils.s(this, "该数据出现异常，请选择其他音乐");
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These accessors let the presenter reach the views; they return what binding stored, so they
     * must not be used before binding or after unbind.
     */
    @Override
    public RecordView getRecordView() {
        return recordView;
    }

    @Override
    public LinearLayout getRecord() {
        return llRecord;
    }

    @Override
    public LinearLayout getPlay() {
        return llPlay;
    }

    @Override
    public ImageView getRecordImg() {
        return imgRecord;
    }

    @Override
    public ImageView getPlayImg() {
        return imgPlay;
    }

    @Override
    public TextView getTitleName() {
        return tvTitle;
    }

    @Override
    public AudioView getAudioView() {
        return audioView;
    }

    @Override
    public EditText getContent() {
        return etContent;
    }

    @Override
    public TextView getSpeak() {
        return tvSpeak;
    }

    @Override
    public SeekBar sb1() {
        return sb1;
    }

    @Override
    public TextView vol1() {
        return tvVol1;
    }

    @Override
    public SeekBar sb2() {
        return sb2;
    }

    @Override
    public TextView vol2() {
        return tvVol2;
    }
}
