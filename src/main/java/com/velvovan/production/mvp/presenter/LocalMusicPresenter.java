/*
 * Lets the user pick an audio file found on the device. getList shows a loading dialog, runs the
 * scan from RxUtils.getLocalMusin and fills a LocalMusinAdapter with the result. Each row has a
 * play control, which plays, stops or switches tracks through the presenter's MediaPlayerUtils. It
 * also has a choose control, which hands the track's name and path back to the calling activity
 * and closes the screen. The click handler writes currentPosition and lastPosition, and the player
 * state callback reads currentPosition to update that row. onDestroy cancels the scan, closes the
 * dialog, and stops and releases the player.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.LocalMusicContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.LocalMusinBean;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.adapter.LocalMusinAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description :本地音频选择
 */
@ActivityScope
public class LocalMusicPresenter extends BasePresenter<LocalMusicContract.Model, LocalMusicContract.View> {

    private LocalMusinAdapter adapter;
    private int lastPosition = -1;//上次点击Item的Position
    private int currentPosition = 0;//当前Item的Position
    /**
     * Stopped, released and set to null in onDestroy.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    /**
     * Null until the scan subscribes; a later getList call replaces it with the new scan's
     * Disposable.
     */
    private Disposable disposable;//本地音频扫描

    @Inject
    public LocalMusicPresenter(LocalMusicContract.Model model, LocalMusicContract.View rootView) {
        super(model, rootView);

    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Also cancels the scan and dismisses the loading dialog in case the scan is still running
     * when the screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
        // Still null when getList was never called.
        if (disposable != null) {
            disposable.dispose();
        }

        // Stop comes before release, and the null check skips both on a repeated onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Can run more than once: the adapter is built only on the first call, but each call starts a
     * new scan and registers the state callback and the click handler again.
     */
    public void getList() {
        if (adapter == null) {
            adapter = new LocalMusinAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }

        // Shown before subscribing. onNext, onError and onComplete each close it, so it is
        // dismissed however the scan ends.
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.jzbd));

        // The Disposable is kept, so onDestroy can cancel the scan.
        RxUtils.getLocalMusin(mRootView.getActivity())
                .subscribe(new Observer<List<LocalMusinBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<LocalMusinBean> list) {
                        DialogUtils.stopLoading();
                        // A null or empty result leaves the adapter's current rows in place.
                        if (ValidateUtils.isNotEmptyCollection(list)) {
                            adapter.setList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is dropped once the dialog closes, and the list stays as it
                        // was.
                        DialogUtils.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        DialogUtils.stopLoading();
                    }
                });

        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                // Skips the update while the list is empty, since there is no row to change.
                if (adapter != null && ValidateUtils.isNotEmptyCollection(adapter.getInfos())) {

                    //状态2表示正在播放
                    if (state == 2) {
                        adapter.getInfos().get(currentPosition).setPlay(true);
                    } else {
                        adapter.getInfos().get(currentPosition).setPlay(false);
                    }
                    // Copies the raw state onto the row, then redraws only that row.
                    adapter.getInfos().get(currentPosition).setPlayPostion(state);
                    adapter.notifyItemChanged(currentPosition);
                }
            }
        });

        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<LocalMusinBean>() {
            @Override
            public void ChildOnclick(View view, LocalMusinBean itemBean, int position) {

                // Set for both controls, so pressing choose also moves the row that the state
                // callback updates.
                currentPosition = position;
                switch (view.getId()) {

                    case R.id.ll_play:
                        // Clicking a new row marks the previous row as not playing with state 1.
                        // Clicking the same row stops it when it plays and starts it when it does
                        // not.
                        if (lastPosition != -1 && lastPosition != position) {
                            adapter.getInfos().get(lastPosition).setPlayPostion(1);
                            adapter.getInfos().get(lastPosition).setPlay(false);
                            adapter.notifyItemChanged(lastPosition);
                        }
                        if (lastPosition != -1 && lastPosition == position) {
                            if (mediaPlayer.isPlay()) {
                                mediaPlayer.stop();//停止播放,再次点击继续播放
                            } else {
                                mediaPlayer.startPlay(itemBean.getPath());
                            }
                        } else {
                            // Reached only on a first click or a switch to another row, so
                            // toggling one row does not call savaMusic again; the empty strings
                            // are passed as given.
                            GeneralUtils.savaMusic(mRootView.getActivity(), "", itemBean.getName(), "", itemBean.getPath());
                            mediaPlayer.stop();
                            mediaPlayer.startPlay(itemBean.getPath());
                        }
                        lastPosition = position;
                        break;

                    case R.id.tv_down:
                        // Only the name and path are copied from the scanned item; putExtra
                        // accepts the bean, so ResultBean is Serializable or Parcelable.
                        ResultBean bean = new ResultBean();
                        bean.setName(itemBean.getName());
                        bean.setPath(itemBean.getPath());
                        Intent intent = new Intent();
                        intent.putExtra("musicBean", bean);
                        // The caller receives RESULT_OK with the bean under the key "musicBean",
                        // and the screen closes right after.
                        mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                        mRootView.getActivity().finish();
                        break;
                }
            }
        });
    }
}
