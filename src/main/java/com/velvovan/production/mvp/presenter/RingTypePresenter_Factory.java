/*
 * Dagger factory that builds RingTypePresenter. get() calls the constructor with the model and
 * view from their providers, then sets the four injected fields through
 * RingTypePresenter_MembersInjector's static methods. Each get() call asks every provider again
 * and returns a new presenter, since this class does no caching. create and newInstance are static
 * entry points, and newInstance skips field injection.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.RingTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and per injected field, six in all, kept unchanged
 * for the factory's life.
 */
public final class RingTypePresenter_Factory implements Factory<RingTypePresenter> {
  private final Provider<RingTypeContract.Model> modelProvider;

  private final Provider<RingTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RingTypePresenter_Factory(Provider<RingTypeContract.Model> modelProvider,
      Provider<RingTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RingTypePresenter get() {
    // The constructor runs first and the fields are set after it, so the presenter's injected
    // fields are still null while its constructor runs.
    RingTypePresenter instance = new RingTypePresenter(modelProvider.get(), rootViewProvider.get());
    RingTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RingTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RingTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RingTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RingTypePresenter_Factory create(
      Provider<RingTypeContract.Model> modelProvider,
      Provider<RingTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RingTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so its result keeps null injected fields until injectMembers or
   * the static inject methods fill them.
   */
  public static RingTypePresenter newInstance(RingTypeContract.Model model,
      RingTypeContract.View rootView) {
    return new RingTypePresenter(model, rootView);
  }
}
