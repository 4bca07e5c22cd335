/*
 * Favourites screen with two pages in a ViewPager, switched by the tv_ring and tv_video buttons.
 * onSelect moves the pager and restyles both buttons so the chosen one is highlighted. It is part
 * of the view contract, so the presenter can call it too. The presenter reaches the pager and the
 * support FragmentManager through getViewPager and getManager. The loading callbacks are left
 * empty.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerDownRingComponent;
import com.velvovan.production.mvp.contract.DownRingContract;
import com.velvovan.production.mvp.presenter.DownRingPresenter;

public class DownRingActivity extends BaseActivity<DownRingPresenter> implements DownRingContract.View {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_ring)
    TextView tvRing;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    /**
     * Injects mPresenter through a Dagger component built from AppComponent and this activity as
     * the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownRingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_down_ring;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("收藏列表");
    }

    /**
     * tv_ring selects page 0 and tv_video selects page 1.
     */
    @OnClick({R.id.tv_ring, R.id.tv_video})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ring:
                onSelect(0);
                break;
            case R.id.tv_video:
                onSelect(1);
                break;
        }
    }


    /**
     * This screen shows no loading state, so both loading callbacks do nothing.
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
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Moves the pager first, then swaps styles. The chosen button gets the rect_25_ff6666
     * background with white text, and the other gets rect_25_ffffff with c_999999 text. A type
     * other than 0 or 1 still moves the pager but leaves both button styles unchanged.
     */
    @Override
    public void onSelect(int type) {
        viewPager.setCurrentItem(type);
        if (type == 0) {
            tvRing.setBackgroundResource(R.drawable.rect_25_ff6666);
            tvRing.setTextColor(getResources().getColor(R.color.white));

            tvVideo.setBackgroundResource(R.drawable.rect_25_ffffff);
            tvVideo.setTextColor(getResources().getColor(R.color.c_999999));
        } else if (type == 1) {
            tvRing.setBackgroundResource(R.drawable.rect_25_ffffff);
            tvRing.setTextColor(getResources().getColor(R.color.c_999999));

            tvVideo.setBackgroundResource(R.drawable.rect_25_ff6666);
            tvVideo.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Hands the presenter the support FragmentManager rather than the framework one.
     */
    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
