/*
 * Builds WebPresenter instances for injection. get() passes the values from the model and view
 * providers to the constructor, then fills the four injected fields through
 * WebPresenter_MembersInjector's static setters. Each get() call asks every provider again and
 * returns a new presenter.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public WebPresenter_Factory(Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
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
  public WebPresenter get() {
    // Constructor arguments come first; the field values are set only once the object exists.
    WebPresenter instance = new WebPresenter(modelProvider.get(), rootViewProvider.get());
    WebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static WebPresenter_Factory create(Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WebPresenter newInstance(WebContract.Model model, WebContract.View rootView) {
    return new WebPresenter(model, rootView);
  }
}
