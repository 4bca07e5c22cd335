/*
 * Builds TailoringPresenter instances for Dagger. get() calls the two-argument constructor with
 * the model and view from their providers, then sets the four injected fields through
 * TailoringPresenter_MembersInjector. The providers are kept and asked again on each get(), which
 * returns a new presenter every time. create only wraps the six providers, and newInstance only
 * runs the constructor, leaving the injected fields null.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.TailoringContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TailoringPresenter_Factory implements Factory<TailoringPresenter> {
  private final Provider<TailoringContract.Model> modelProvider;

  private final Provider<TailoringContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TailoringPresenter_Factory(
      Provider<TailoringContract.Model> modelProvider,
      Provider<TailoringContract.View> rootViewProvider,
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
  public TailoringPresenter get() {
    // The constructor runs first and the fields are set after it, so none of the four injected
    // values exists while the constructor runs.
    TailoringPresenter instance = new TailoringPresenter(modelProvider.get(), rootViewProvider.get());
    TailoringPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TailoringPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TailoringPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TailoringPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static TailoringPresenter_Factory create(
      Provider<TailoringContract.Model> modelProvider,
      Provider<TailoringContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TailoringPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone. The presenter's error handler, application, image loader and app
   * manager stay null until something sets them.
   */
  public static TailoringPresenter newInstance(TailoringContract.Model model,
      TailoringContract.View rootView) {
    return new TailoringPresenter(model, rootView);
  }
}
