/*
 * Search screen: Dagger injects a SearchPresenter, and the button and the keyboard's search action
 * both end in the same search call with the box's text. The presenter gets the box and both lists
 * through getEtSearch, getTabRv and getCotentRv; initData only adds the keyboard listener, so
 * nothing is searched until the user asks.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.di.component.DaggerSearchComponent;
import com.velvovan.production.mvp.contract.SearchContract;
import com.velvovan.production.mvp.presenter.SearchPresenter;

/**
 * Search: hot keywords (loaded by the presenter on ON_CREATE) and the rings found for a keyword.
 * The search button and the keyboard's search action both search the typed text.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("搜索");
        // etSearch must already be bound when initData runs, or this call throws a
        // NullPointerException.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action so the keyboard does nothing more with it;
            // any other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is not trimmed here, so " rain " is searched with its spaces.
                mPresenter.search(etSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.tv_search})
    protected void onClick(View view) {
        // A single case, matching the one id in @OnClick; it makes the same call as the keyboard
        // action.
        switch (view.getId()) {
            case R.id.tv_search:    //搜索
                mPresenter.search(etSearch.getText().toString());
                break;
        }
    }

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
     * Accessors for the presenter, returning what binding stored, and null after unbind.
     */
    @Override
    public EditText getEtSearch() {
        return etSearch;
    }

    @Override
    public RecyclerView getTabRv() {
        return rvTab;
    }

    @Override
    public RecyclerView getCotentRv() {
        return rvContent;
    }
}
