/*
 * Tabbed main screen. MainPresenter gets the fragment manager and frameLayout through getManager
 * and getFrameLayout for its fragments. A tab tap calls onTab with an index, and onSelect
 * recolours the labels for an index given by its caller. Both methods use the same numbering: home
 * 0, my 1, ring 2. This differs from the field order of home, ring, my.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerMainComponent;
import com.velvovan.production.mvp.contract.MainContract;
import com.velvovan.production.mvp.presenter.MainPresenter;

/**
 * Main screen: the presenter puts the Home, ring library and My fragments into frameLayout, and the
 * bottom tabs switch between them through onTab.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_ring)
    TextView tvRing;
    @BindView(R.id.tv_my)
    TextView tvMy;

    /**
     * Dagger injects mPresenter with this activity as the MainContract view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Nothing is initialised here, and no title is set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Home is tab 0, My is tab 1 and the ring library tab 2, as MainPresenter.onTab expects.
     */
    @OnClick({R.id.tv_home, R.id.tv_ring, R.id.tv_my})
    protected void onClick(View view) {
        // For example, tapping tv_ring calls onTab(2) and tv_my calls onTab(1). Swapping cases
        // here without changing onSelect would highlight the wrong label.
        switch (view.getId()) {
            case R.id.tv_home:
                mPresenter.onTab(0);
                break;
            case R.id.tv_my:
                mPresenter.onTab(1);
                break;
            case R.id.tv_ring:
                mPresenter.onTab(2);
                break;
        }
    }

    /**
     * The main screen shows no loading state.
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
    public FragmentManager getManager() {
        // Hands the presenter the androidx support manager, matching the androidx FragmentManager
        // type in the contract.
        return getSupportFragmentManager();
    }

    /**
     * The selected tab's text turns c_ff6666 and the others' c_999999.
     */
    @Override
    public void onSelect(int id) {
        // All three labels are set on every call, so exactly one is highlighted for ids 0 to 2.
        // Any other id, such as 3, turns all three grey.
        tvHome.setTextColor(getResources().getColor(id == 0 ? R.color.c_ff6666 : R.color.c_999999));
        tvMy.setTextColor(getResources().getColor(id == 1 ? R.color.c_ff6666 : R.color.c_999999));
        tvRing.setTextColor(getResources().getColor(id == 2 ? R.color.c_ff6666 : R.color.c_999999));
    }

    @Override
    public FrameLayout getFrameLayout() {
        // The container that the presenter's fragments are placed into.
        return frameLayout;
    }
}
