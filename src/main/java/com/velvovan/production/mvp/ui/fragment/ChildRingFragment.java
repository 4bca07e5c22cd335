/*
 * Shows a list in a RecyclerView wrapped by a MultiStateView that switches between loading,
 * content, empty and error screens. setupFragmentComponent builds the Dagger component, which
 * injects the presenter. initData then asks that presenter for the list, and the presenter reaches
 * the RecyclerView through getRecyclerView. The loading callbacks drive the MultiStateView, and
 * hideLoading reads the presenter's httpState field to choose the final screen.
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
import com.velvovan.production.di.component.DaggerChildRingComponent;
import com.velvovan.production.mvp.contract.ChildRingContract;
import com.velvovan.production.mvp.presenter.ChildRingPresenter;

public class ChildRingFragment extends BaseFragment<ChildRingPresenter> implements ChildRingContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    public static ChildRingFragment newInstance() {
        ChildRingFragment fragment = new ChildRingFragment();
        return fragment;
    }

    /**
     * This injection sets mPresenter, which initData and hideLoading both dereference. Building
     * the component also passes this fragment in as the contract's View.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChildRingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child_ring, container, false);
    }

    /**
     * Starts the single list request for this screen. This class has no reload control, so the
     * request is only sent again if initData runs again.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getList();
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * stateView is null before the views are bound and after they are unbound, so a callback that
     * arrives then does nothing.
     */
    @Override
    public void showLoading() {
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    /**
     * httpState is mapped as 0 to CONTENT, 1 to EMPTY and -1 to ERROR. Any other value, for
     * example 2, changes nothing, so the view stays on LOADING if showLoading ran last.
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

    /**
     * checkNotNull throws on a null message before the snackbar is requested.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed to ArmsUtils.startActivity.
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
