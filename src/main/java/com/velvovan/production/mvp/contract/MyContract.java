/*
 * Declares an MVP pair with an empty model and a view that exposes its Activity, a
 * FragmentManager, a ViewPager and three TextViews: getTextVip, v1 and v2.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        Activity getActivity();

        FragmentManager getManager();

        ViewPager getViewPager();
        TextView getTextVip();

        TextView v1();
        TextView v2();
    }
}
