/*
 * Declares an MVP pair for the synthesis screen: the model adds nothing, and the view exposes its
 * Activity and one RecyclerView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SynthesisContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        Activity getActivity();
        RecyclerView getRecylerView();
    }
}
