/*
 * Hosts the screen that gathers tracks and hands them to the presenter. The two picker buttons
 * open other activities for a result, and onActivityResult checks the returned bean before passing
 * it on. The save button asks the presenter to act on what it holds. The presenter drives the
 * screen back through the view contract: it toggles loading and reaches the list through
 * getRecylerView.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.velvovan.production.di.component.DaggerSynthesisComponent;
import com.velvovan.production.mvp.contract.SynthesisContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.presenter.SynthesisPresenter;

/**
 * Joining screen. Picked tracks go to the presenter through add(), and saving calls
 * mPresenter.synthesis(). The presenter's httpState drives the state view.
 */
public class SynthesisActivity extends BaseActivity<SynthesisPresenter> implements SynthesisContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component plus this view, then injects
        // this activity's dependencies.
        DaggerSynthesisComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating it here.
        return R.layout.activity_synthesis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("音频合成");
    }

    /**
     * Both pickers use request code 0 and answer with a "musicBean".
     */
    @OnClick({R.id.tv_save, R.id.tv_musicLibrary, R.id.tv_import})
    protected void onClick(View view) {
        // Ids outside the three cases do nothing.
        switch (view.getId()) {
            case R.id.tv_save: //合成
                mPresenter.synthesis();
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
        // stateView is null once the bindings are cleared, so a late callback skips the update
        // instead of crashing.
        if (stateView != null) stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void hideLoading() {
        if (stateView != null) {
            // httpState 0 shows the list and 1 the empty hint.
            if (mPresenter.httpState == 0) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.httpState == 1) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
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
        // Both pickers share code 0, so the result is handled the same way whichever one answered.
        // A cancelled pick or a missing Intent is ignored without a message.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // getSerializableExtra returns null when the extra is absent, and the cast fails if
            // the extra is not a ResultBean.
            ResultBean musicBean = (ResultBean) data.getSerializableExtra("musicBean");
            if (ValidateUtils.isNotEmptyObjectOrString(musicBean)) {
                // Each accepted pick is passed on alone; nothing here stops the same track from
                // being added twice.
                mPresenter.add(musicBean);
            } else {
                ToastUtils.s(this, "该数据出现异常，请选择其他音乐");
            }
        }
    }

    @Override
    public RecyclerView getRecylerView() {
        // Gives the presenter the bound list; this is null after unbind.
        return recyclerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
