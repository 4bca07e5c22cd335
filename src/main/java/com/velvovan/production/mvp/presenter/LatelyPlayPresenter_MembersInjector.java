/*
 * Sets the four @Inject fields of LatelyPlayPresenter: the error handler, the Application, the
 * image loader and the AppManager. injectMembers pulls one value from each provider and hands it
 * to a static setter. LatelyPlayPresenter_Factory calls those same static setters directly after
 * it constructs the presenter. The setters assign the fields directly, which works because the
 * fields have no access modifier and both classes share a package.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LatelyPlayPresenter_MembersInjector implements MembersInjector<LatelyPlayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LatelyPlayPresenter_MembersInjector(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LatelyPlayPresenter> create(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new LatelyPlayPresenter_MembersInjector(
            mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Asks each provider for a value on every call, in the order the fields are declared; the
   * constructor arguments are not touched here.
   */
  @Override
  public void injectMembers(LatelyPlayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null value is stored as is.
   */
  public static void injectMErrorHandler(LatelyPlayPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LatelyPlayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LatelyPlayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LatelyPlayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
