/*
 * Stand-in for MVPArms' BaseActivity_MembersInjector (com.jess.arms.base), the Dagger injector of
 * BaseActivity's presenter; the screens' injectors call it.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
