/*
 * Online library picker built from a MagicIndicator tab row over a ViewPager. The activity only
 * sets the title. MusicLibraryPresenter gets the fragment manager, pager and indicator through
 * getManager, getViewPager and getMagicIndicator. No load is started in initData.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerMusicLibraryComponent;
import com.velvovan.production.mvp.contract.MusicLibraryContract;
import com.velvovan.production.mvp.presenter.MusicLibraryPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Picker for the online library: one tab per type, each a RingTypeFragment in pick mode, which
 * answers the caller with a "musicBean" and finishes this screen.
 */
public class MusicLibraryActivity extends BaseActivity<MusicLibraryPresenter> implements MusicLibraryContract.View {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Injects mPresenter through Dagger, binding this activity as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMusicLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_music_library;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is set; the presenter is not called from here.
        setTitle("音乐库");
    }

    /**
     * Each page shows its own loading state, so both hooks do nothing.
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
        // Rejects a null message before the snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends the picker through the View contract.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the support fragment manager, not the framework one.
     */
    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    public ViewPager getViewPager() {
        // Both getters return the bound widgets, which are null after unbind.
        return viewPager;
    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }
}
