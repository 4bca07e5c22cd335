/*
 * Fills two grid lists on the view with items fetched from the model, and opens a details screen
 * when an item is tapped. When the lifecycle owner reaches ON_CREATE, onCreate runs videoList and
 * then musicList. Each of those builds its adapter once, attaches a click handler, then sends its
 * own model request and hands the response data to its adapter. Both requests write the shared
 * httpState field, so its value reflects whichever response was handled last. onDestroy drops the
 * injected references after the base class has done its own teardown.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.VideoListContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.VideoBean;
import com.velvovan.production.mvp.ui.activity.VideoDetailsActivity;
import com.velvovan.production.mvp.ui.adapter.MusicListAdapter;
import com.velvovan.production.mvp.ui.adapter.VideoListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped per activity, so one instance serves one screen; its four injected fields are set after
 * construction, not through the constructor.
 */
@ActivityScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private VideoListAdapter videoAdapter;
    private MusicListAdapter musicAdapter;
    /**
     * Outcome of the latest handled response: 0 when data arrived and was shown, 1 when the
     * response had no usable data, -1 when the request failed; public, so other code can read it.
     */
    public int httpState = 0;

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Video first, then music; the two requests run independently, so their responses may
        // arrive in either order.
        videoList();
        musicList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so the base teardown still sees them; any later use
        // of these fields would hit null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private void videoList() {
        // The null check keeps one adapter and one layout manager per presenter if this method
        // runs again, but the click listener below is replaced on every call.
        if (videoAdapter == null) {
            videoAdapter = new VideoListAdapter();
            mRootView.getRvVideo().setAdapter(videoAdapter);
            // Two columns for the video grid.
            mRootView.getRvVideo().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        }
        videoAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(mRootView.getActivity(), VideoDetailsActivity.class);
                // The clicked item's id and name travel as the "id" and "title" extras; position
                // indexes the adapter's current list, which is the one set in onNext.
                intent.putExtra("id", videoAdapter.getItem(position).getId());
                intent.putExtra("title", videoAdapter.getItem(position).getName());
                ArmsUtils.startActivity(intent);
            }
        });
        // The arguments are passed through as given. The second subscribeOn sits below
        // doOnSubscribe, so showLoading runs on the main thread, while the first subscribeOn keeps
        // the request itself on the io scheduler.
        mModel.GetVideoList("4", "1", "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VideoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VideoBean>> bean) {
                        // Both checks must pass; otherwise the adapter is left untouched and
                        // httpState becomes 1.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean.getData()) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            httpState = 0;
                            videoAdapter.setList(bean.getData());
                        } else {
                            httpState = 1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call hands the error to mErrorHandler before the state is set
                        // to -1.
                        super.onError(t);
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    private void musicList() {
        if (musicAdapter == null) {
            musicAdapter = new MusicListAdapter();
            // Three columns, unlike the two-column video grid.
            mRootView.getRvMusic().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
            mRootView.getRvMusic().setAdapter(musicAdapter);
            // Only taps on the child view with id item reach the listener below; taps elsewhere on
            // a row do nothing.
            musicAdapter.addChildClickViewIds(R.id.item);
        }
        musicAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(mRootView.getActivity(), VideoDetailsActivity.class);
            intent.putExtra("id", musicAdapter.getItem(position).getId());
            intent.putExtra("title", musicAdapter.getItem(position).getName());
            ArmsUtils.startActivity(intent);
        }));
        mModel.GetVideoList("30", "1", "0")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<VideoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<VideoBean>> bean) {
                        if (ValidateUtils.isNotEmptyObjectOrString(bean.getData()) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            httpState = 0;
                            // Hands the data to the music adapter through setNewData, where the
                            // video list uses setList.
                            musicAdapter.setNewData(bean.getData());
                        } else {
                            httpState = 1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }
}
