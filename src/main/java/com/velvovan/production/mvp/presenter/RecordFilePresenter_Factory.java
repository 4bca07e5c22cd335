/*
 * Builds RecordFilePresenter instances for Dagger. get() constructs one from the model and view
 * providers, then sets mErrorHandler, mApplication, mImageLoader and mAppManager through the
 * static setters of RecordFilePresenter_MembersInjector. Every get() call reads each provider
 * again and returns a new presenter, whatever scope annotation the presenter class carries. create
 * only stores the six providers, and newInstance runs the constructor alone, leaving the four
 * injected fields null.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.RecordFileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordFilePresenter_Factory implements Factory<RecordFilePresenter> {
  /**
   * These are held unread until get() runs, so building the factory resolves none of the six
   * dependencies.
   */
  private final Provider<RecordFileContract.Model> modelProvider;

  private final Provider<RecordFileContract.View> rootViewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordFilePresenter_Factory(
      Provider<RecordFileContract.Model> modelProvider,
      Provider<RecordFileContract.View> rootViewProvider,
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
  public RecordFilePresenter get() {
    // The constructor runs first because the setters need an instance. The presenter's player
    // object is created in this step by its field initialiser.
    RecordFilePresenter instance =
        new RecordFilePresenter(modelProvider.get(), rootViewProvider.get());
    RecordFilePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RecordFilePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RecordFilePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordFilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static entry point only forwards the six providers to the constructor.
   */
  public static RecordFilePresenter_Factory create(
      Provider<RecordFileContract.Model> modelProvider,
      Provider<RecordFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordFilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection is skipped, so the four injected fields stay null until something else sets
   * them.
   */
  public static RecordFilePresenter newInstance(
      RecordFileContract.Model model, RecordFileContract.View rootView) {
    return new RecordFilePresenter(model, rootView);
  }
}
