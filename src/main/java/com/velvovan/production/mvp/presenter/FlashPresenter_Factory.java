/*
 * Supplies FlashPresenter objects for Dagger. The factory holds six providers; get() builds the
 * presenter from the model and view providers, then fills its four injected fields through the
 * static setters of FlashPresenter_MembersInjector. create only wraps the providers in a factory.
 * newInstance runs the constructor alone, so the four fields stay unset until something injects
 * them.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.FlashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One factory serves a presenter type. The providers are stored once and read again on every get()
 * call.
 */
public final class FlashPresenter_Factory implements Factory<FlashPresenter> {
  private final Provider<FlashContract.Model> modelProvider;

  private final Provider<FlashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FlashPresenter_Factory(
      Provider<FlashContract.Model> modelProvider,
      Provider<FlashContract.View> rootViewProvider,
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
  public FlashPresenter get() {
    // Construction comes first and field injection second. The fields are therefore still null
    // inside the FlashPresenter constructor, and only the model and view are usable there.
    FlashPresenter instance =
        new FlashPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, application, image loader, app manager.
    // Each value comes from a fresh provider call, so whether instances are shared depends on how
    // each provider is scoped.
    FlashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here. Providers are only read later, when get() is called.
   */
  public static FlashPresenter_Factory create(
      Provider<FlashContract.Model> modelProvider,
      Provider<FlashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FlashPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the member setters. A presenter made this way keeps null error handler, application,
   * image loader and app manager fields unless injected separately.
   */
  public static FlashPresenter newInstance(
      FlashContract.Model model, FlashContract.View rootView) {
    return new FlashPresenter(model, rootView);
  }
}
