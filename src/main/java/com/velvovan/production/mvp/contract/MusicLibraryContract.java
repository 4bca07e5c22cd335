/*
 * Declares the music library MVP pair. The model's only call takes no arguments and fetches a list
 * of GetTypeListBean wrapped in BaseBean. The view exposes a FragmentManager, a ViewPager and a
 * MagicIndicator tab strip. The shape matches RingContract, except that RingContract's view adds a
 * FrameLayout.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;

import io.reactivex.Observable;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface MusicLibraryContract {

    interface Model extends IModel {
        /**
         * No request is made until a subscriber attaches to the returned Observable.
         */
        Observable<BaseBean<List<GetTypeListBean>>> getTypeList();

    }

    interface View extends IView {

        Activity getActivity();

        FragmentManager getManager();

        ViewPager getViewPager();

        MagicIndicator getMagicIndicator();
    }
}
