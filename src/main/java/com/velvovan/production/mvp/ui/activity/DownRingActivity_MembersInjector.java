/*
 * Gives DownRingActivity its presenter: create wraps a Provider, and injectMembers pulls a
 * DownRingPresenter from it and stores it in the activity's mPresenter through the base-activity
 * injector, before the presenter is used.
 */
package com.velvovan.production.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.production.mvp.presenter.DownRingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownRingActivity_MembersInjector implements MembersInjector<DownRingActivity> {
  private final Provider<DownRingPresenter> mPresenterProvider;

  public DownRingActivity_MembersInjector(Provider<DownRingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownRingActivity> create(
      Provider<DownRingPresenter> mPresenterProvider) {
    return new DownRingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownRingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
