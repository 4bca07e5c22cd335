/*
 * Loads the ring type list on create and turns it into a tabbed pager. getType fetches the list in
 * the background, shows loading on subscribe and hides it when the stream ends. A non-empty list
 * goes to initViewPager, which rebuilds titles and fragments, one RingTypeFragment per entry, then
 * sets the adapter and configures the tab bar on the view's pager and indicator. onDestroy
 * releases the injected helpers.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.TabBarUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.MusicLibraryContract;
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
 * ================================================
 * Description:
 * add()	添加Fragment
 * hide()	隐藏Fragment
 * show()	显示之前隐藏的Fragment
 * remove()	删除一个Fragment
 * replace()	替换同一容器内不同类型的Fragment
 * <p>
 * <p/>
 * <p/>
 * ================================================
 */
@ActivityScope
public class MusicLibraryPresenter extends BasePresenter<MusicLibraryContract.Model, MusicLibraryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * titles and fragments are index-aligned. Entry i of the type list gives both the tab title and
     * the page at position i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the first successful load only. Later loads reuse it and set it on the pager
     * again.
     */
    private ExamplePagerAdapter adapter;
    /**
     * A single TabBarUtils, reconfigured in full on each initViewPager call.
     */
    private TabBarUtils tabBar = new TabBarUtils();

    @Inject
    public MusicLibraryPresenter(MusicLibraryContract.Model model, MusicLibraryContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // One request per ON_CREATE; the pager stays empty until a non-empty reply arrives.
        getType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getType() {
        // The source subscribes on the io thread, and RetryWithDelay(2, 1) allows up to two
        // retries, one second apart, before the error reaches the subscriber.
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
                        // A null body or an empty data list leaves the existing tabs untouched.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                            if (ValidateUtils.isNotEmptyCollection(bean.getData())) {
                                initViewPager(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initViewPager(List<GetTypeListBean> list) {
        // Both lists are cleared first so they stay index-aligned with the new list. Example:
        // three entries give titles 0 to 2 and three fragments at pager positions 0 to 2.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getTitle());
            // Each page gets its entry's id under "id" and the fixed value 1 under "type" in its
            // arguments bundle.
            RingTypeFragment fragment = RingTypeFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(i).getId());
            bundle.putInt("type", 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        if (adapter == null) {
            adapter = new ExamplePagerAdapter(mRootView.getManager(), fragments);
        }
        mRootView.getViewPager().setAdapter(adapter);
        // The tab titles come from the same titles list, so tab i and page i show the same entry.
        // The colors come from resources, one for unselected tabs and one for the selected tab.
        tabBar.setContext(mRootView.getActivity())
                .setMagicIndicator(mRootView.getMagicIndicator())
                .setViewPager(mRootView.getViewPager())
                .setDefultColor(mRootView.getActivity().getResources().getColor(R.color.c_999999))
                .setSelectColor(mRootView.getActivity().getResources().getColor(R.color.c_ff6666))
                .setTitle(titles)
                .setTab();
    }
}
