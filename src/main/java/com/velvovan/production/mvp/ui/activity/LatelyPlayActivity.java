/*
 * Recently-played screen that only hosts the list. It sets the title and exposes recyclerView to
 * LatelyPlayPresenter through getRecyclerView. Loading, adapter and taps are left to the
 * presenter, and initData starts no request itself. Messages go to a null-checked snackbar and
 * navigation to ArmsUtils.startActivity.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerLatelyPlayComponent;
import com.velvovan.production.mvp.contract.LatelyPlayContract;
import com.velvovan.production.mvp.presenter.LatelyPlayPresenter;

/**
 * Recently played rings; the presenter fills the list on ON_CREATE, and a tap plays or stops a row.
 */
public class LatelyPlayActivity extends BaseActivity<LatelyPlayPresenter> implements LatelyPlayContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Injects mPresenter through Dagger, binding this activity as the LatelyPlayContract view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLatelyPlayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lately_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unlike LocalMusicActivity, nothing is requested from the presenter here; only the title
        // is set.
        setTitle("最近播放");
    }

    /**
     * No loading state is drawn on this screen, so both hooks are empty.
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

    @Override
    public RecyclerView getRecyclerView() {
        // Returns the bound list, which is null once the ButterKnife binding has been unbound.
        return recyclerView;
    }
}
