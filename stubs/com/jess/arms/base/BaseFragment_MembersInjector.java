/*
 * Stand-in for MVPArms' BaseFragment_MembersInjector (com.jess.arms.base), the Dagger injector of
 * BaseFragment's presenter; the screens' injectors call it.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
