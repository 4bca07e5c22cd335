/*
 * Serves as the view side of the speed, volume and fade screen. Dagger injects the presenter, and
 * the getters hand the bound seek bars and labels to it, which then reads and writes them
 * directly. Taps on save and on the fade buttons are forwarded to the presenter, and a track
 * returned by either picker is handed over through its filePath field. The MultiStateView switches
 * between loading, content and empty according to the presenter's httpState.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.di.component.DaggerEditBeautifyComponent;
import com.velvovan.production.mvp.contract.EditBeautifyContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.presenter.EditBeautifyPresenter;

/**
 * Speed, volume and fade screen. A track picked from either picker (request code 0) is loaded
 * with load(); the controls show once it is, and saving runs the chosen steps.
 */
public class EditBeautifyActivity extends BaseActivity<EditBeautifyPresenter> implements EditBeautifyContract.View {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.sb_speech)
    SeekBar sbSpeech;
    @BindView(R.id.sb_volume)
    SeekBar sbVolume;
    @BindView(R.id.tv_speech)
    TextView tvSpeech;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_inMinute)
    TextView tvInMinute;
    @BindView(R.id.tv_inSecond)
    TextView tvInSecond;
    @BindView(R.id.tv_outMinute)
    TextView tvOutMinute;
    @BindView(R.id.tv_outSecond)
    TextView tvOutSecond;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditBeautifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_beautify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("音频美化");
    }

    /**
     * The fade times step by one second and carry into the minutes.
     */
    @OnClick({R.id.tv_save, R.id.tv_musicLibrary, R.id.tv_import, R.id.tv_inAdd, R.id.tv_inSub, R.id.tv_outAdd, R.id.tv_outSub})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save: //保存
                mPresenter.save();
                break;
            case R.id.tv_musicLibrary: //音乐库
                // Both pickers share request code 0 and return the same extra, so onActivityResult
                // handles their results alike.
                startActivityForResult(new Intent(this, MusicLibraryActivity.class), 0);
                break;
            case R.id.tv_import: //导入
                startActivityForResult(new Intent(this, LocalMusicActivity.class), 0);
                break;
            case R.id.tv_inAdd:
                // The seconds label is parsed with Integer.valueOf, so it must hold a plain
                // integer or the tap throws. The presenter gets both labels so it can write back
                // the new seconds and any carried minutes.
                mPresenter.add(Integer.valueOf(tvInSecond.getText().toString()), tvInSecond, tvInMinute, 1);
                break;
            case R.id.tv_inSub:
                mPresenter.sub(Integer.valueOf(tvInSecond.getText().toString()), tvInSecond, tvInMinute, 1);
                break;
            case R.id.tv_outAdd:
                mPresenter.add(Integer.valueOf(tvOutSecond.getText().toString()), tvOutSecond, tvOutMinute, 1);
                break;
            case R.id.tv_outSub:
                mPresenter.sub(Integer.valueOf(tvOutSecond.getText().toString()), tvOutSecond, tvOutMinute, 1);
                break;
        }
    }

    @Override
    public void showLoading() {
        // stateView becomes null once the binding is released, and loading calls after that are
        // then ignored.
        if (stateView != null) stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void hideLoading() {
        if (stateView != null) {
            // httpState is 1 until a track is loaded, then 0.
            if (mPresenter.httpState == 0) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.httpState == 1) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 that carries an intent is handled; a
        // cancelled picker changes nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            ResultBean musicBean = (ResultBean) data.getSerializableExtra("musicBean");
            // A missing or empty musicBean is refused with a toast, and the presenter's current
            // filePath is kept.
            if (ValidateUtils.isNotEmptyObjectOrString(musicBean)) {
                // filePath is set first, so it already holds the new track's path when load()
                // runs.
                mPresenter.filePath = musicBean.getPath();
                mPresenter.load();
            } else {
                ToastUtils.s(this, "该数据出现异常，请选择其他音乐");
            }
        }
    }

    /**
     * These getters give the presenter the bound views; each returns null after the binding is
     * released.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public TextView getInMinute() {
        return tvInMinute;
    }

    @Override
    public TextView getInSecond() {
        return tvInSecond;
    }

    @Override
    public TextView getOutMinute() {
        return tvOutMinute;
    }

    @Override
    public TextView getOutSecond() {
        return tvOutSecond;
    }

    @Override
    public TextView getTvSpeech() {
        return tvSpeech;
    }

    @Override
    public TextView getTvVolume() {
        return tvVolume;
    }

    @Override
    public SeekBar getSpeech() {
        return sbSpeech;
    }

    @Override
    public SeekBar getVolume() {
        return sbVolume;
    }
}
