/*
 * Declares an MVP pair with an empty model and a view that exposes its Activity, a ViewPager and a
 * FragmentManager, and takes an int through onSelect.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DownRingContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        Activity getActivity();

        ViewPager getViewPager();
        FragmentManager getManager();

        void onSelect(int i);
    }
}
