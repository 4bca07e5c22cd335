/*
 * Shows the recently played list, read from device storage under the key "rp_lately_play", in the
 * view's RecyclerView, and plays its tracks through the presenter's MediaPlayerUtils. init runs
 * when the observed lifecycle reaches ON_CREATE. It attaches the adapter, loads the list,
 * registers a player state callback and sets a row child-click handler. The click handler writes
 * currentPosition and lastPosition, and the state callback reads currentPosition to pick the row
 * to redraw. onDestroy drops the injected references and releases the player.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.LatelyPlayContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.ui.adapter.LatelyPlayAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description :最近播放列表
 */
@ActivityScope
public class LatelyPlayPresenter extends BasePresenter<LatelyPlayContract.Model, LatelyPlayContract.View> {
    /**
     * Released and set to null in onDestroy, so nothing may use it after that.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    private int lastPosition = -1;//上次点击Item的Position
    /**
     * Row whose play flag the state callback changes; it is set on every child click.
     */
    private int currentPosition = 0;
    private LatelyPlayAdapter adapter;

    @Inject
    public LatelyPlayPresenter(LatelyPlayContract.Model model, LatelyPlayContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Called when the lifecycle this presenter observes reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        init();
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The null check lets a repeated onDestroy skip the release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void init() {

        // The adapter and layout manager are attached only once; a later init call reuses them and
        // only replaces the data.
        if (adapter == null) {
            adapter = new LatelyPlayAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }

        // Unchecked cast of whatever object was stored under this key.
        List<ResultBean> list = (List<ResultBean>) DataHelper.getDeviceData(mRootView.getActivity(), "rp_lately_play");
        adapter.setNewData(list);
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                if (adapter != null && ValidateUtils.isNotEmptyCollection(adapter.getData())) {

                    //状态2表示正在播放
                    if (state == 2) {
                        adapter.getData().get(currentPosition).setPlay(true);
                    } else {
                        adapter.getData().get(currentPosition).setPlay(false);
                    }
                    // Keeps the raw state value on the item next to the boolean flag, then redraws
                    // only that row.
                    adapter.getData().get(currentPosition).setPlayPostion(state);
                    adapter.notifyItemChanged(currentPosition);
                }
            }
        });

        // Example: a first click on row 3 takes the else branch, stops the player and starts row
        // 3, and lastPosition becomes 3. Clicking row 3 again while it plays only stops it, and
        // the next click starts it again. Clicking row 5 then marks row 3 as not playing with
        // state 1 before starting row 5.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            currentPosition = position;
            if (lastPosition != -1 && lastPosition != position) {
                adapter.getData().get(lastPosition).setPlayPostion(1);
                adapter.getData().get(lastPosition).setPlay(false);
                adapter.notifyItemChanged(lastPosition);
            }
            if (lastPosition != -1 && lastPosition == position) {
                if (mediaPlayer.isPlay()) {
                    mediaPlayer.stop();//停止播放,再次点击继续播放
                } else {
                    mediaPlayer.startPlay(adapter.getItem(position).getPath());
                }
            } else {
                // Stops the current track before the clicked one starts.
                mediaPlayer.stop();
                mediaPlayer.startPlay(adapter.getItem(position).getPath());
            }
            lastPosition = position;
        });
    }
}
