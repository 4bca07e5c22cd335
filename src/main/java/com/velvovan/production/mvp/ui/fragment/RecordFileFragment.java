/*
 * Shows the recordings list once Dagger has injected RecordFilePresenter. initData calls the
 * presenter's init and then initMedia, and the presenter reaches the list through getRecyclerView.
 * showLoading sets the loading view, and hideLoading picks content or empty from the presenter's
 * httpState.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerRecordFileComponent;
import com.velvovan.production.mvp.contract.RecordFileContract;
import com.velvovan.production.mvp.presenter.RecordFilePresenter;

/**
 * My recordings (the files in the recordings folder): the presenter fills recyclerView; stateView
 * shows the list or, with none, the empty view.
 */
public class RecordFileFragment extends BaseFragment<RecordFilePresenter> implements RecordFileContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    public static RecordFileFragment newInstance() {
        RecordFileFragment fragment = new RecordFileFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, which initData and hideLoading both read.
        DaggerRecordFileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_file, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init always runs before initMedia within one initData call.
        mPresenter.init();
        mPresenter.initMedia();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
        // stateView is null until the binding sets it and again after unbind, so a late call is
        // ignored instead of throwing.
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        // Any httpState other than 0 or 1 leaves the view as it was, for example still LOADING
        // after showLoading.
        if (null != stateView) {
            // httpState maps 0 to content and 1 to empty.
            if (mPresenter.httpState == 0) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.httpState == 1) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
