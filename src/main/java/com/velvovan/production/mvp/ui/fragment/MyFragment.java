/*
 * Runs the tab once Dagger has injected MyPresenter. initData calls mPresenter.init(), and the
 * presenter can reach the pager, the child fragment manager and the three labels through the
 * getters. Taps on the two tab labels ask the presenter to select 0 or 1. The settings and
 * recently played entries start their activities directly. The close and setData hooks are empty.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerMyComponent;
import com.velvovan.production.mvp.contract.MyContract;
import com.velvovan.production.mvp.presenter.MyPresenter;
import com.velvovan.production.mvp.ui.activity.LatelyPlayActivity;
import com.velvovan.production.mvp.ui.activity.SettingActivity;

/**
 * 我的 tab: the VIP label, entries to recently played and to the settings, and the pager of my
 * rings and my recordings.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_v1)
    TextView tvV1;
    @BindView(R.id.tv_v2)
    TextView tvV2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Takes no arguments, so every instance starts the same way.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter; initData and onClick both call it, so injection must come first.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the returned view.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup is left to the presenter; the fragment itself holds only view references.
        mPresenter.init();
    }

    @OnClick({R.id.tv_v1, R.id.tv_v2, R.id.tv_setting, R.id.tv_lately})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_v1: //我的铃声
                // The first tab passes 0 and the second (tv_v2) passes 1.
                mPresenter.onSelect(0);
                break;
            case R.id.tv_v2: //我的录音
                mPresenter.onSelect(1);
                break;
            case R.id.tv_setting: //设置
                // Settings and recently played open straight from the fragment, without going
                // through the presenter.
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.tv_lately: //最近播放
                ArmsUtils.startActivity(LatelyPlayActivity.class);
                break;
        }
    }

    /**
     * The pages inside the pager show their own loading states.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException before any snackbar is shown.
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
    public TextView getTextVip() {
        return tvVip;
    }

    @Override
    public TextView v1() {
        // Returns the same label that onClick answers with onSelect(0).
        return tvV1;
    }

    @Override
    public TextView v2() {
        return tvV2;
    }
}
