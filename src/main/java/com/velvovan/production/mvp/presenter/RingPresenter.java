/*
 * Builds the ring library's tab pager from the server's type list. getType loads the list with up
 * to two retries and shows loading while it runs. It hands a non-empty list to initViewPager,
 * which rebuilds the index-aligned title and fragment lists with one RingTypeFragment per type.
 * initViewPager then binds the pager and the MagicIndicator through TabBarUtils. A null or empty
 * list leaves the current pager as it was.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.TabBarUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.RingContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;
import com.velvovan.production.mvp.ui.adapter.ExamplePagerAdapter;
import com.velvovan.production.mvp.ui.fragment.RingTypeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Ring library: the types as tabs over RingTypeFragment pages, as MusicLibraryPresenter builds
 * them, but with type 0 (set ring) instead of the picker's type 1.
 */
@FragmentScope
public class RingPresenter extends BasePresenter<RingContract.Model, RingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * title and fragments are index-aligned.
     */
    private List<String> title = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ExamplePagerAdapter adapter;
    /**
     * One builder is kept and reconfigured on each rebuild.
     */
    private TabBarUtils tabBar = new TabBarUtils();

    @Inject
    public RingPresenter(RingContract.Model model, RingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Needs the fragment's views, so the fragment calls it from initData.
     */
    public void getType() {
        mModel.getTypeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<GetTypeListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<GetTypeListBean>> bean) {
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            initViewPager(bean.getData());
                        }
                    }
                });
    }

    private void initViewPager(List<GetTypeListBean> list) {
        // Both lists are cleared rather than replaced, so the fragments list stays the same object
        // the adapter was built with.
        title.clear();
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            title.add(list.get(i).getTitle());
            RingTypeFragment fragment = RingTypeFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(i).getId());
            // For example, a list of three types yields three titles and three pages, with page i
            // carrying the id of list item i and type 0.
            bundle.putInt("type", 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is made only on the first load; later loads reuse it and set it on the pager
        // again.
        if (adapter == null) {
            adapter = new ExamplePagerAdapter(mRootView.getManager(), fragments);
        }
        mRootView.getViewPager().setAdapter(adapter);
        // The indicator is wired after setAdapter, tying the pager to tabs drawn in c_999999 that
        // turn c_ff6666 when selected, titled from title in the same order as the pages.
        tabBar.setContext(mRootView.getActivity())
                .setMagicIndicator(mRootView.getMagicIndicator())
                .setViewPager(mRootView.getViewPager())
                .setDefultColor(mRootView.getActivity().getResources().getColor(R.color.c_999999))
                .setSelectColor(mRootView.getActivity().getResources().getColor(R.color.c_ff6666))
                .setTitle(title)
                .setTab();
    }
}
