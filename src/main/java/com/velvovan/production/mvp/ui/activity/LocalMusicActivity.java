/*
 * Lists the device's audio for picking. initData sets the title and asks LocalMusicPresenter for
 * the list straight away. The presenter reaches the list through getRecyclerView and the Activity
 * through getActivity. The base-class loading hooks are left empty, and messages and navigation
 * are null-checked before use.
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
import com.velvovan.production.di.component.DaggerLocalMusicComponent;
import com.velvovan.production.mvp.contract.LocalMusicContract;
import com.velvovan.production.mvp.presenter.LocalMusicPresenter;

/**
 * Picker for the device's audio. The presenter lists it, previews a row and answers the caller
 * with a "musicBean" when a row is used.
 */
public class LocalMusicActivity extends BaseActivity<LocalMusicPresenter> implements LocalMusicContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Dagger injection of mPresenter; initData relies on it being non-null when it calls getList.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocalMusicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("本地音乐");
        // Runs on each creation of the activity, so a recreated screen requests the list again.
        mPresenter.getList();
    }

    /**
     * The scan shows the presenter's loading dialog, so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing the snackbar.
     */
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
        // Ends the picker; the presenter can call this through the View contract.
        finish();
    }

    /**
     * Gives the presenter the bound list, which is null after unbind.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
