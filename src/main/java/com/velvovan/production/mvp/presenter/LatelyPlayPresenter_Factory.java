/*
 * Builds LatelyPlayPresenter instances for the Dagger graph, and each provider it holds supplies
 * one constructor argument or one injected field. get() first calls the constructor with the model
 * and view. It then fills the four @Inject fields through the static helpers of
 * LatelyPlayPresenter_MembersInjector, so the fields are set only after the constructor returns.
 * The static create and newInstance methods build the same things without a factory instance, and
 * newInstance skips field injection.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.LatelyPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LatelyPlayPresenter_Factory implements Factory<LatelyPlayPresenter> {
  private final Provider<LatelyPlayContract.Model> modelProvider;
  private final Provider<LatelyPlayContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LatelyPlayPresenter_Factory(
          Provider<LatelyPlayContract.Model> modelProvider,
          Provider<LatelyPlayContract.View> rootViewProvider,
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
  public LatelyPlayPresenter get() {
    // A new presenter is built on every get(); the constructor has to run first because the field
    // setters need an instance to write to.
    LatelyPlayPresenter instance = new LatelyPlayPresenter(modelProvider.get(), rootViewProvider.get());
    LatelyPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LatelyPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LatelyPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LatelyPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; no provider is asked for a value until get().
   */
  public static LatelyPlayPresenter_Factory create(
          Provider<LatelyPlayContract.Model> modelProvider,
          Provider<LatelyPlayContract.View> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new LatelyPlayPresenter_Factory(
            modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LatelyPlayPresenter newInstance(LatelyPlayContract.Model model, LatelyPlayContract.View rootView) {
    return new LatelyPlayPresenter(model, rootView);
  }
}
