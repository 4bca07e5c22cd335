/*
 * Privacy-policy screen holding a single WebView. initData only sets the title. PrivatePresenter
 * gets the WebView through getWebView and decides what it shows. Messages go to a null-checked
 * snackbar, navigation to ArmsUtils.startActivity, and killMyself calls finish.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerPrivateComponent;
import com.velvovan.production.mvp.contract.PrivateContract;
import com.velvovan.production.mvp.presenter.PrivatePresenter;

/**
 * 隐私政策, shown in webView by the presenter.
 */
public class PrivateActivity extends BaseActivity<PrivatePresenter> implements PrivateContract.View {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Dagger injects mPresenter with this activity as the PrivateContract view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrivateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_private;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("隐私政策");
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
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
    public WebView getWebView() {
        // Returns the bound WebView, which becomes null once the binding is cleared, so the
        // presenter must not use it after that.
        return webView;
    }
}
