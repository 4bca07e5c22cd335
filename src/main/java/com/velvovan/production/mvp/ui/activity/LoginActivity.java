/*
 * Login screen that sends each button to LoginPresenter or to another screen. Phone and password
 * are trimmed and passed to login. The QQ and WeChat buttons call thirdLogin with "qq" and "wx".
 * Register and forgot-password open their activities directly with startActivity, without going
 * through the presenter or launchActivity.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerLoginComponent;
import com.velvovan.production.mvp.contract.LoginContract;
import com.velvovan.production.mvp.presenter.LoginPresenter;

/**
 * Login with phone and password, or with QQ or WeChat. The presenter closes the screen once logged
 * in.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Injects mPresenter with this activity as the LoginContract view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
    }

    /**
     * One handler serves five buttons. The binding routes each through a debouncing listener, and
     * the view's id picks the branch. An id not listed matches no case and does nothing.
     */
    @OnClick({R.id.tv_login, R.id.tv_qq, R.id.tv_wechat, R.id.tv_register, R.id.tv_forgetPwd})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Trimming drops leading and trailing spaces, so "  138 " becomes "138". Empty
                // input is passed on as "" for the presenter to judge.
                mPresenter.login(etPhone.getText().toString().trim(), etPwd.getText().toString().trim());
                break;
            case R.id.tv_qq:
                // "qq" and "wx" are the only platform keys this screen sends to thirdLogin.
                mPresenter.thirdLogin("qq");
                break;
            case R.id.tv_wechat:
                mPresenter.thirdLogin("wx");
                break;
            case R.id.tv_register:
                // This navigation bypasses both launchActivity and the presenter.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forgetPwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * This screen shows no loading state (the presenter uses a dialog), so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing a snackbar.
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
        // Finishes the login screen; the presenter can reach this through the contract.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
