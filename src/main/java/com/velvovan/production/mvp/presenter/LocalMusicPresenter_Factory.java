/*
 * Builds LocalMusicPresenter instances for the Dagger graph from six providers: two for
 * constructor arguments and four for injected fields. get() constructs the presenter with the
 * model and view first. It then sets the error handler, Application, image loader and AppManager
 * through LocalMusicPresenter_MembersInjector's static setters. create wraps the providers without
 * calling them. newInstance builds a presenter without field injection.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.LocalMusicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicPresenter_Factory implements Factory<LocalMusicPresenter> {
  private final Provider<LocalMusicContract.Model> modelProvider;
  private final Provider<LocalMusicContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LocalMusicPresenter_Factory(
          Provider<LocalMusicContract.Model> modelProvider,
          Provider<LocalMusicContract.View> rootViewProvider,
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
  public LocalMusicPresenter get() {
    // Each call makes a separate presenter, and each provider is asked for a value once per call.
    LocalMusicPresenter instance = new LocalMusicPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after construction, so these four fields are still null while the
    // constructor runs.
    LocalMusicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocalMusicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocalMusicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocalMusicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is called until get().
   */
  public static LocalMusicPresenter_Factory create(
          Provider<LocalMusicContract.Model> modelProvider,
          Provider<LocalMusicContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new LocalMusicPresenter_Factory(
            modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LocalMusicPresenter newInstance(LocalMusicContract.Model model, LocalMusicContract.View rootView) {
    return new LocalMusicPresenter(model, rootView);
  }
}
