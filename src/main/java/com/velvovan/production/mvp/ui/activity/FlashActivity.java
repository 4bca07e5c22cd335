/*
 * Provides the launcher screen's views to its presenter. Dagger injects the presenter, initView
 * only names the layout, and getActivity, getContainer and getTextView expose the activity, the
 * container and the label. initData does no work here. onPause writes the presenter's canJump
 * flag, the only presenter state this activity changes.
 */
package com.velvovan.production.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerFlashComponent;
import com.velvovan.production.mvp.contract.FlashContract;
import com.velvovan.production.mvp.presenter.FlashPresenter;

/**
 * 欢迎页 (launcher). The presenter shows the first-run consent dialog, puts the splash ad into the
 * container and then opens MainActivity.
 */
public class FlashActivity extends BaseActivity<FlashPresenter> implements FlashContract.View {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFlashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Leaving the splash (e.g. for an ad's page) makes the presenter's next onResume go on to
     * MainActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The null check keeps onPause from failing when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.canJump = false;
        }
    }

    /**
     * The splash shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar, and a null message is rejected first.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the start is handed to the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public FrameLayout getContainer() {
        return flContainer;
    }

    @Override
    public TextView getTextView() {
        return tvName;
    }
}
