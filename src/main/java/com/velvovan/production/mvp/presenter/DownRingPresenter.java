/*
 * Builds the two-page favourites pager once, when the view reaches ON_CREATE, and keeps the view's
 * tabs in step with it. initViewPager fills the fragment list and wraps it in an
 * ExamplePagerAdapter on the view's fragment manager. It also registers a page listener that
 * passes each selected position to mRootView.onSelect, so swipes and tab styling go through that
 * one callback. onDestroy drops the injected fields after the base cleanup.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.mvp.contract.DownRingContract;
import com.velvovan.production.mvp.ui.adapter.ExamplePagerAdapter;
import com.velvovan.production.mvp.ui.fragment.ChildRingFragment;
import com.velvovan.production.mvp.ui.fragment.ChildVideoFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Favourites pager: page 0 the collected rings, page 1 the collected videos. The tabs follow the
 * page through the view's onSelect.
 */
@ActivityScope
public class DownRingPresenter extends BasePresenter<DownRingContract.Model, DownRingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Order fixes the page index: ChildRingFragment is page 0 and ChildVideoFragment page 1,
     * matching the positions given to onSelect.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ExamplePagerAdapter adapter;

    @Inject
    public DownRingPresenter(DownRingContract.Model model, DownRingContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private void initViewPager() {
        // The null check keeps a second call from adding the two fragments again and stacking
        // another page listener.
        if (adapter == null) {
            fragments.add(ChildRingFragment.newInstance());
            fragments.add(ChildVideoFragment.newInstance());
            adapter = new ExamplePagerAdapter(mRootView.getManager(), fragments);
            mRootView.getViewPager().setAdapter(adapter);
            mRootView.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mRootView.onSelect(position);
                }
            });
        }
        // Runs on every call, outside the guard, so the tabs start on page 0 even when the pager
        // already existed.
        mRootView.onSelect(0);
    }
}
