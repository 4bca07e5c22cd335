/*
 * Sets the four injected fields of an existing SynthesisPresenter: error handler, Application,
 * image loader and app manager. injectMembers asks each stored provider for a value and passes it
 * to a static setter that assigns the field directly. SynthesisPresenter_Factory calls the same
 * setters right after it constructs a presenter.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SynthesisPresenter_MembersInjector implements MembersInjector<SynthesisPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SynthesisPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SynthesisPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SynthesisPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fields are set in the same order the factory uses, with a fresh provider lookup on every call.
   */
  @Override
  public void injectMembers(SynthesisPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns directly to the package-private field declared in SynthesisPresenter; onDestroy later
   * sets it back to null.
   */
  public static void injectMErrorHandler(
      SynthesisPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SynthesisPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same pattern for the image loader, which onDestroy also clears.
   */
  public static void injectMImageLoader(SynthesisPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SynthesisPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
