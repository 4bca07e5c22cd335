/*
 * Shows one ring type's list as an MVP view: Dagger injects RingTypePresenter, initData passes the
 * arguments to the presenter, and the presenter fills the RecyclerView that getRecyclerView
 * returns. showLoading and hideLoading drive the MultiStateView, and hideLoading chooses the final
 * state from the presenter's httpState.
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
import com.velvovan.production.di.component.DaggerRingTypeComponent;
import com.velvovan.production.mvp.contract.RingTypeContract;
import com.velvovan.production.mvp.presenter.RingTypePresenter;

/**
 * The rings of one type (argument "id"). Argument "type" sets the rows' mode: 0 lists with
 * preview, collect and set-ring, 1 is pick mode for MusicLibrary.
 */
public class RingTypeFragment extends BaseFragment<RingTypePresenter> implements RingTypeContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    /**
     * Sets no arguments; the caller must add "id" and "type", or initData requests nothing.
     */
    public static RingTypeFragment newInstance() {
        RingTypeFragment fragment = new RingTypeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRingTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ring_type, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments no list is requested and the state view keeps whatever state the
        // layout starts in.
        if (args != null) {
            // The adapter takes the mode only when the first getList builds it.
            mPresenter.type = args.getInt("type");
            // A missing "type" reads as 0 from getInt, which is the list mode; a missing "id"
            // reaches getList as null.
            mPresenter.getList(args.getString("id"));
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
        // unbind nulls stateView, so these checks keep a late presenter callback from failing once
        // the views are gone.
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (null != stateView) {
            // httpState maps 0 to content, 1 to empty and -1 to error.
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
