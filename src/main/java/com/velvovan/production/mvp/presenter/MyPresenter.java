package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.mvp.contract.MyContract;
import com.velvovan.production.mvp.ui.adapter.ExamplePagerAdapter;
import com.velvovan.production.mvp.ui.fragment.RecordFileFragment;
import com.velvovan.production.mvp.ui.fragment.RingFileListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的: the VIP label and a pager with my rings (page 0, tab v1) and my recordings (page 1, tab v2).
 */
@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private List<Fragment> fragments = new ArrayList<>();
    private ExamplePagerAdapter adapter;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Needs the fragment's views, so the fragment calls it from initData.
     */
    public void init() {
        if (adapter == null) {
            fragments.add(RingFileListFragment.newInstance());
            fragments.add(RecordFileFragment.newInstance());
            adapter = new ExamplePagerAdapter(mRootView.getManager(), fragments);
            mRootView.getViewPager().setAdapter(adapter);
            mRootView.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    onSelect(position);
                }
            });
        }
    }

    /**
     * Turns the pager to the page and styles the tabs: the selected one gets rect_25_ff6666 with
     * white text, the other rect_25_ffffff with c_999999 text.
     */
    public void onSelect(int type) {
        mRootView.getViewPager().setCurrentItem(type);
        TextView select = type == 0 ? mRootView.v1() : mRootView.v2();
        TextView other = type == 0 ? mRootView.v2() : mRootView.v1();
        select.setBackgroundResource(R.drawable.rect_25_ff6666);
        select.setTextColor(mRootView.getActivity().getResources().getColor(R.color.white));
        other.setBackgroundResource(R.drawable.rect_25_ffffff);
        other.setTextColor(mRootView.getActivity().getResources().getColor(R.color.c_999999));
    }

    /**
     * VIP days can change while the page is away (login, payment), so the label is set on every
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        int day = LoginUserUtlis.getVipDate();
        mRootView.getTextVip().setText(day > 0 ? "VIP会员 剩余" + day + "天" : "未开通VIP");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
