/*
 * Lists more videos in two RecyclerViews that the activity binds and exposes through getRvVideo
 * and getRvMusic. Filling them is left to the injected VideoListPresenter. initData only sets the
 * title and the loading hooks do nothing, so this screen shows no progress while the lists load.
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
import com.velvovan.production.di.component.DaggerVideoListComponent;
import com.velvovan.production.mvp.contract.VideoListContract;
import com.velvovan.production.mvp.presenter.VideoListPresenter;

/**
 * "More videos" page: two grids that the presenter fills on ON_CREATE; a tap opens the details.
 */
public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListContract.View {

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.rvMusic)
    RecyclerView rvMusic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the component as the contract view, which is how the presenter
        // reaches the two grids.
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频铃声");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected before the snackbar.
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
    public RecyclerView getRvMusic() {
        // Both grid getters return null after VideoListActivity_ViewBinding.unbind.
        return rvMusic;
    }

    @Override
    public RecyclerView getRvVideo() {
        return rvVideo;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
