/*
 * Collects a name and description for a generated file and passes the work to GeneratePresenter.
 * initData puts the "file" intent extra, after ValidateUtils.isCheck, straight into the
 * presenter's public filePath field. The save tap calls upload. The two EditText widgets are
 * exposed through getName and getDes for the presenter to read. mPresenter comes from Dagger in
 * setupActivityComponent, and initData dereferences it, so injection has to happen first.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.di.component.DaggerGenerateComponent;
import com.velvovan.production.mvp.contract.GenerateContract;
import com.velvovan.production.mvp.presenter.GeneratePresenter;

/**
 * Saving screen for a made file (extra "file", an absolute path). The user names and describes
 * it, and tv_save uploads it to the user's ring list.
 */
public class GenerateActivity extends BaseActivity<GeneratePresenter> implements GenerateContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_des)
    EditText etDes;

    /**
     * Builds this screen's Dagger component from the app-wide graph with this activity as the
     * contract's View, then injects mPresenter into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGenerateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The returned layout must contain et_name, et_des and tv_save, because the ButterKnife
     * binding requires all three ids and throws if one is missing.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_generate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("生成铃声");
        // getStringExtra returns null when the caller passes no "file" extra. The wrapped value is
        // written directly to the presenter's field, not through a setter.
        mPresenter.filePath = ValidateUtils.isCheck(getIntent().getStringExtra("file"));
    }

    @OnClick(R.id.tv_save)
    protected void onClick() {
        // The binding calls this from a DebouncingOnClickListener, so a repeat tap before the main
        // thread's next pass is dropped rather than starting a second upload.
        mPresenter.upload();
    }

    /**
     * Progress shows in the presenter's loading dialog, so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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
        // Closes the screen. The presenter can call this through the View contract.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * getName and getDes hand over the live widgets rather than their text, so the presenter reads
     * whatever is typed at the moment it asks.
     */
    @Override
    public EditText getName() {
        return etName;
    }

    @Override
    public EditText getDes() {
        return etDes;
    }
}
