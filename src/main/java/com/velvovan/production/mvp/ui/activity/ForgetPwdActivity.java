/*
 * Collects the password reset form and hands it to the presenter. The get-code button sends the
 * trimmed phone number, and confirm sends the phone, password, confirmation and code, all trimmed;
 * no validation happens here. The code button is exposed through getCode for the presenter's
 * countdown. Dagger injects the presenter, messages appear as a snackbar, and killMyself lets the
 * presenter close the screen.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerForgetPwdComponent;
import com.velvovan.production.mvp.contract.ForgetPwdContract;
import com.velvovan.production.mvp.presenter.ForgetPwdPresenter;

/**
 * Password reset: phone, SMS code (tv_getCode counts down), the new password twice.
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirmPwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("找回密码");
    }

    @OnClick({R.id.tv_getCode, R.id.tv_confirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                // Trimming drops stray spaces before the number reaches the presenter, and an
                // empty field is passed on as an empty string.
                mPresenter.sendCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_confirm:
                // The argument order is phone, password, confirmation, then code; since all four
                // are strings, a swapped order would still compile.
                mPresenter.updatePwd(etPhone.getText().toString().trim(), etPwd.getText().toString().trim(),
                        etConfirmPwd.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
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

    /**
     * Gives the presenter the get-code button that the countdown runs on.
     */
    @Override
    public TextView getCode() {
        return tvGetCode;
    }
}
