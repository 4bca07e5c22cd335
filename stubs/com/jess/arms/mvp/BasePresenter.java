/*
 * Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp), written from this app's presenters.
 */
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the screen's model and view. When the view is a LifecycleOwner (an Activity or Fragment),
 * the presenter observes its lifecycle, so the subclasses' @OnLifecycleEvent methods run.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    /**
     * Stops observing, releases the model and drops both references; presenters check
     * mRootView != null for answers that arrive later.
     */
    @Override
    public void onDestroy() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().removeObserver(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
