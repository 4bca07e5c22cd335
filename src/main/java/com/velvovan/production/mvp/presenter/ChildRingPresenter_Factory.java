/*
 * Builds ChildRingPresenter instances. get() calls the constructor with the model and view from
 * their providers, then sets the four injected fields through ChildRingPresenter_MembersInjector.
 * Every get() returns a new presenter and reads each of the six providers once.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.ChildRingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildRingPresenter_Factory implements Factory<ChildRingPresenter> {
  private final Provider<ChildRingContract.Model> modelProvider;

  private final Provider<ChildRingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ChildRingPresenter_Factory(Provider<ChildRingContract.Model> modelProvider,
      Provider<ChildRingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChildRingPresenter get() {
    // The instance must exist before its fields can be set, so construction comes first; until the
    // four calls below run, the fields are still null.
    ChildRingPresenter instance = new ChildRingPresenter(modelProvider.get(), rootViewProvider.get());
    ChildRingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChildRingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChildRingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChildRingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static ChildRingPresenter_Factory create(
      Provider<ChildRingContract.Model> modelProvider,
      Provider<ChildRingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChildRingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view only, leaving mErrorHandler, mApplication, mImageLoader and
   * mAppManager null for the caller to fill.
   */
  public static ChildRingPresenter newInstance(ChildRingContract.Model model,
      ChildRingContract.View rootView) {
    return new ChildRingPresenter(model, rootView);
  }
}
