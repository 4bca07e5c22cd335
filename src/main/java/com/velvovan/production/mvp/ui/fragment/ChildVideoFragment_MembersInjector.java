/*
 * Fills a ChildVideoFragment's presenter field when the component calls injectMembers. It takes
 * the presenter from the provider it was built with and passes the assignment to
 * BaseFragment_MembersInjector.
 */
package com.velvovan.production.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.production.mvp.presenter.ChildVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildVideoFragment_MembersInjector implements MembersInjector<ChildVideoFragment> {
  private final Provider<ChildVideoPresenter> mPresenterProvider;

  public ChildVideoFragment_MembersInjector(Provider<ChildVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildVideoFragment> create(
      Provider<ChildVideoPresenter> mPresenterProvider) {
    return new ChildVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildVideoFragment instance) {
    // Each injection asks the provider again, so the provider's scope decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
