/*
 * Shows one video: initData reads the id extra and asks the injected presenter for its details,
 * and updataUI later sets the video name. The getters hand the presenter the player, the seek bar
 * with its position and duration labels, the play image and the related-videos list. The three
 * buttons forward to the presenter's play, addCollect and setRing. The id is kept in a field so
 * that collecting later uses the same video that was loaded.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.videoPlayUtils.BarVideoView;
import com.velvovan.production.di.component.DaggerVideoDetailsComponent;
import com.velvovan.production.mvp.contract.VideoDetailsContract;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;
import com.velvovan.production.mvp.presenter.VideoDetailsPresenter;

/**
 * Video details, started with the extras "id" and "title": the player with its play button and
 * seek bar, collect, make a ringtone from the video's sound, and related videos.
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {

    @BindView(R.id.fl_video)
    LinearLayout flVideo;
    @BindView(R.id.videoView)
    BarVideoView videoView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from the launching intent and null when the extra is absent; it is passed unchanged to
     * getDetails and addCollect.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        setTitle(ValidateUtils.isCheck(getIntent().getStringExtra("title")));
        // The details request uses the id just stored, so it and a later collect always refer to
        // the same value.
        mPresenter.getDetails(id);
    }

    @OnClick({R.id.img_play, R.id.tv_collect, R.id.tv_setRing})
    protected void onClick(View view) {
        // Play toggling and ringtone making are left to the presenter; only collect needs the id
        // held by this screen.
        switch (view.getId()) {
            case R.id.img_play:     //播放，暂停
                mPresenter.play();
                break;
            case R.id.tv_collect:   //收藏
                mPresenter.addCollect(id);
                break;
            case R.id.tv_setRing:   //设为铃声
                mPresenter.setRing();
                break;
        }
    }

    /**
     * This screen has no loading view, so both hooks leave it unchanged.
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
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public TextView getDuration() {
        return tvDuration;
    }

    @Override
    public TextView getPostion() {
        return tvPosition;
    }

    @Override
    public ImageView imgPlay() {
        return imgPlay;
    }

    @Override
    public LinearLayout getflVideo() {
        return flVideo;
    }

    @Override
    public BarVideoView getVideoView() {
        return videoView;
    }

    /**
     * Only the name is set here; a null videoDetails would throw, so the caller must pass a loaded
     * bean.
     */
    @Override
    public void updataUI(VideoDetailsBean videoDetails) {
        tvName.setText(ValidateUtils.isCheck(videoDetails.getName()));
    }
}
