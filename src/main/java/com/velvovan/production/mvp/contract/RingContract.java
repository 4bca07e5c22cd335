/*
 * Declares the ring MVP pair. The model fetches the type list with no arguments, just as
 * MusicLibraryContract's model does. The view exposes a FragmentManager, a ViewPager and a
 * MagicIndicator for paged tabs.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.GetTypeListBean;

import io.reactivex.Observable;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface RingContract {

    interface Model extends IModel {
           Observable<BaseBean<List<GetTypeListBean>>> getTypeList();

    }

    interface View extends IView {

        Activity getActivity();

        FragmentManager getManager();

        ViewPager getViewPager();

        MagicIndicator getMagicIndicator();
        /**
         * The FrameLayout is the only view member that MusicLibraryContract's view lacks.
         */
        FrameLayout getFrameLayout();
    }
}
