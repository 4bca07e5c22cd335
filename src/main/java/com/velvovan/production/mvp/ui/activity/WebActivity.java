/*
 * Hosts the web page screen. Dagger injects the WebPresenter, the layout comes from initView, and
 * the presenter works the page through the WebView, title label, activity and ad container that
 * the getters expose. Back presses go to the presenter, and killMyself is the only call here that
 * finishes the screen.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerWebComponent;
import com.velvovan.production.mvp.contract.WebContract;
import com.velvovan.production.mvp.presenter.WebPresenter;

/**
 * The partner ring site. The presenter loads it, joins the KuYinExt bridge and keeps the page titles;
 * back goes to the site's previous page before it closes the screen.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects mPresenter; onBackPressed dereferences
        // mPresenter, so this must already have run.
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain tv_title, webView and fl_ad, because the binding throws if any
        // of them is missing.
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the activity's own title; tvTitle is not touched here.
        setTitle("彩铃");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never finishes the activity by itself; the
        // presenter's handling decides.
        mPresenter.onBack();
    }

    /**
     * This screen shows no loading state, so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here and never reaches the snackbar.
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
    public WebView getWebView() {
        return webView;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public Activity getActivity() {
        // Exposes the activity itself to the presenter for calls that need an Activity.
        return this;
    }

    @Override
    public FrameLayout flAd() {
        return flAd;
    }
}
