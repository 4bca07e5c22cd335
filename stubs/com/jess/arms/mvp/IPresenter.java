/*
 * Stand-in for MVPArms' IPresenter (com.jess.arms.mvp), written from this app's presenters.
 */
package com.jess.arms.mvp;

/**
 * The presenter type of BaseActivity and BaseFragment, which call onDestroy when they are destroyed.
 */
public interface IPresenter {

    void onDestroy();
}
