/*
 * Stand-in for MVPArms' BaseActivity (com.jess.arms.base), written from this app's activities.
 */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's activities. onCreate injects the screen through setupActivityComponent, sets
 * the layout that initView returns, binds it with ButterKnife and then calls initData.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        setContentView(initView(savedInstanceState));
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds the screen's component with the app's one and injects this activity (mPresenter).
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout id to show
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
