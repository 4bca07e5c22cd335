/*
 * Fills a ChildRingFragment's presenter field when the component calls injectMembers. The provider
 * is fixed at construction, and the actual field assignment is delegated to
 * BaseFragment_MembersInjector.
 */
package com.velvovan.production.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.production.mvp.presenter.ChildRingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildRingFragment_MembersInjector implements MembersInjector<ChildRingFragment> {
  private final Provider<ChildRingPresenter> mPresenterProvider;

  public ChildRingFragment_MembersInjector(Provider<ChildRingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildRingFragment> create(
      Provider<ChildRingPresenter> mPresenterProvider) {
    return new ChildRingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildRingFragment instance) {
    // Each call takes a presenter from the provider, so whether repeated injections share one
    // instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
