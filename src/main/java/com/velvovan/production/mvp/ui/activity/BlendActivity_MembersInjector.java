/*
 * Gives BlendActivity its presenter: create wraps a Provider, and injectMembers pulls a
 * BlendPresenter from it and stores it in the activity's mPresenter through the base-activity
 * injector. It must run before onClick or onActivityResult touch mPresenter.
 */
package com.velvovan.production.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.production.mvp.presenter.BlendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlendActivity_MembersInjector implements MembersInjector<BlendActivity> {
  private final Provider<BlendPresenter> mPresenterProvider;

  public BlendActivity_MembersInjector(Provider<BlendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlendActivity> create(Provider<BlendPresenter> mPresenterProvider) {
    return new BlendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
