/*
 * Shows a list in a RecyclerView inside a MultiStateView, fetched through the injected presenter.
 * setupFragmentComponent must inject mPresenter before initData sends the first request. A reload
 * button bound by ButterKnife sends the same request again. showLoading and hideLoading switch the
 * MultiStateView, and hideLoading uses the presenter's httpState field to pick content, empty or
 * error.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerChildVideoComponent;
import com.velvovan.production.mvp.contract.ChildVideoContract;
import com.velvovan.production.mvp.presenter.ChildVideoPresenter;

public class ChildVideoFragment extends BaseFragment<ChildVideoPresenter> implements ChildVideoContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    public static ChildVideoFragment newInstance() {
        ChildVideoFragment fragment = new ChildVideoFragment();
        return fragment;
    }

    /**
     * Sets mPresenter and registers this fragment as the contract View. Every later presenter call
     * in this class relies on this having run.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChildVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child_video, container, false);
    }

    /**
     * Sends the first list request. The reload button sends the same call again.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getList();
    }

    /**
     * Only btn_Reload is routed here. It repeats getList, for example after the error screen
     * appears, and the request runs through the same loading callbacks again.
     */
    @OnClick({R.id.btn_Reload})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Reload:
                mPresenter.getList();
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The null check covers callbacks that arrive while the views are unbound.
     */
    @Override
    public void showLoading() {
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    /**
     * 0 shows CONTENT, 1 shows EMPTY and -1 shows ERROR. Any other httpState value leaves the
     * current screen unchanged, so it may stay on LOADING.
     */
    @Override
    public void hideLoading() {
        if (null != stateView) {
            if (mPresenter.httpState == 0) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.httpState == 1) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.httpState == -1) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here rather than being shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils.startActivity is reached.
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
