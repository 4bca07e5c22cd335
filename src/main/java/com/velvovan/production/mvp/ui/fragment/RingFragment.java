/*
 * Runs the ring library screen as an MVP view: setupFragmentComponent has Dagger inject the
 * RingPresenter, initView inflates fragment_ring, and initData asks the presenter for the ring
 * types. The presenter then works through the getters. It uses the child fragment manager for the
 * pages and the bound pager, indicator and ad container, so those fields must be bound before its
 * results are applied. Messages go to a snackbar and intents go to ArmsUtils, while loading,
 * setData and killMyself do nothing here.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerRingComponent;
import com.velvovan.production.mvp.contract.RingContract;
import com.velvovan.production.mvp.presenter.RingPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Ring library: the presenter puts a tab per ring type into magicIndicator over viewPager's pages.
 */
public class RingFragment extends BaseFragment<RingPresenter> implements RingContract.View {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    public static RingFragment newInstance() {
        return new RingFragment();
    }

    /**
     * inject fills mPresenter, which initData dereferences, so this must run before initData.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ring, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the load; the tabs and pages appear only when the presenter calls back into the
        // getters below.
        mPresenter.getType();
    }

    /**
     * The pages show their own loading states.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with a NullPointerException instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The pages are the fragment's children.
     */
    @Override
    public FragmentManager getManager() {
        return getChildFragmentManager();
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    @Override
    public FrameLayout getFrameLayout() {
        return flAd;
    }
}
