/*
 * Turns typed text into a ringtone by binding views and passing user actions to the injected
 * TextToRingPresenter. The contract getters hand the presenter the text box, the rate and pitch
 * seek bars with their labels, and the voice list. Dagger injection in setupActivityComponent must
 * finish before any click, because every click handler and hideLoading dereference mPresenter. The
 * two music pickers answer through onActivityResult, which writes the picked file path into the
 * presenter's bgMusic field. A later play or make call therefore runs with that presenter state
 * already set.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velvovan.production.di.component.DaggerTextToRingComponent;
import com.velvovan.production.mvp.contract.TextToRingContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.presenter.TextToRingPresenter;

/**
 * Text to ring: pick a voice, set speed and pitch, preview, and make the file (mixed with the
 * background music when one is picked), which then goes to Generate. The presenter's httpState
 * drives the state view of the voice list.
 */
public class TextToRingActivity extends BaseActivity<TextToRingPresenter> implements TextToRingContract.View {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.sb_rate)
    SeekBar sbRate;
    @BindView(R.id.sb_picth)
    SeekBar sbPicth;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_picth)
    TextView tvPicth;
    @BindView(R.id.tv_bgMusic)
    TextView tvBgMusic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and then injects
        // mPresenter, which the click handlers, hideLoading and onActivityResult all use.
        DaggerTextToRingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout whose ids the @BindView fields and TextToRingActivity_ViewBinding
        // look up; a missing id makes that binding throw.
        return R.layout.activity_text_to_ring;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("文字转铃声");
    }

    @OnClick({R.id.tv_play, R.id.tv_make, R.id.tv_musicLibrary, R.id.tv_import})
    protected void onClick(View view) {
        // Each case forwards to the presenter or opens a picker; an id outside the @OnClick list
        // falls through the switch with no action.
        switch (view.getId()) {
            case R.id.tv_play: //试听
                mPresenter.play();
                break;
            case R.id.tv_make: //生成
                mPresenter.make();
                break;
            case R.id.tv_musicLibrary: //音乐库
                startActivityForResult(new Intent(this, MusicLibraryActivity.class), 0);
                break;
            case R.id.tv_import: //导入
                startActivityForResult(new Intent(this, LocalMusicActivity.class), 0);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared the bound views, which
        // would otherwise throw a NullPointerException.
        if (stateView != null) stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void hideLoading() {
        if (stateView != null) {
            // httpState 0 shows the voices and -1 the error; an empty list shows as content.
            if (mPresenter.httpState == -1) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            } else {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here before it reaches the snackbar.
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
        // A cancelled pick, another request code or a missing Intent is ignored, and the current
        // background music stays as it was.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives null, which the check below turns into the toast; an extra of
            // another Serializable type would fail this cast.
            ResultBean musicBean = (ResultBean) data.getSerializableExtra("musicBean");
            if (ValidateUtils.isNotEmptyObjectOrString(musicBean)) {
                // The path is stored before the label changes, so the screen and bgMusic agree; a
                // failed pick leaves any earlier choice in both places.
                mPresenter.bgMusic = musicBean.getPath();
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
     * These getters are how the presenter reaches the views; each returns null once the binding
     * has been unbound.
     */
    @Override
    public EditText getContent() {
        return etContent;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SeekBar getRate() {
        return sbRate;
    }

    @Override
    public SeekBar getPicth() {
        return sbPicth;
    }

    @Override
    public TextView gettvRate() {
        return tvRate;
    }

    @Override
    public TextView gettvPicth() {
        return tvPicth;
    }
}
