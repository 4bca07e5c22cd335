/*
 * Builds SynthesisPresenter objects: get calls the constructor with a model and a view from their
 * providers. It then sets the four field-injected members through the static setters of
 * SynthesisPresenter_MembersInjector. Each get produces a new presenter and asks every provider
 * once, so the constructor arguments exist before the fields are filled.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.SynthesisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SynthesisPresenter_Factory implements Factory<SynthesisPresenter> {
  private final Provider<SynthesisContract.Model> modelProvider;

  private final Provider<SynthesisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SynthesisPresenter_Factory(
      Provider<SynthesisContract.Model> modelProvider,
      Provider<SynthesisContract.View> rootViewProvider,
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

  /**
   * The object must exist before its fields can be set; the four field values then come from their
   * providers in a fixed order.
   */
  @Override
  public SynthesisPresenter get() {
    SynthesisPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SynthesisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SynthesisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SynthesisPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SynthesisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation point that only wraps the six providers; nothing is resolved until get is
   * called.
   */
  public static SynthesisPresenter_Factory create(
      Provider<SynthesisContract.Model> modelProvider,
      Provider<SynthesisContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SynthesisPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from explicit arguments without setting its injected fields, which stay
   * null until set separately.
   */
  public static SynthesisPresenter newInstance(
      SynthesisContract.Model model, SynthesisContract.View rootView) {
    return new SynthesisPresenter(model, rootView);
  }
}
