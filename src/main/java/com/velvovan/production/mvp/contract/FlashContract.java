/*
 * Declares an MVP pair with an empty model and a view exposing a FrameLayout container and a
 * TextView.
 */
package com.velvovan.production.mvp.contract;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FlashContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        /**
         * The view returns FragmentActivity rather than Activity, so callers can reach the support
         * FragmentManager without a cast.
         */
        FragmentActivity getActivity();

        FrameLayout getContainer();

        TextView getTextView();

    }
}
