/*
 * Builds a TextToRingPresenter for Dagger. get passes the model and view from their providers to
 * the constructor, then fills the four @Inject fields through
 * TextToRingPresenter_MembersInjector's static setters, so the presenter is complete before it is
 * returned. Each get call reads all six providers again and constructs a new instance, so any
 * reuse within an activity has to come from outside this class. newInstance runs only the
 * constructor.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.TextToRingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextToRingPresenter_Factory implements Factory<TextToRingPresenter> {
  private final Provider<TextToRingContract.Model> modelProvider;

  private final Provider<TextToRingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TextToRingPresenter_Factory(Provider<TextToRingContract.Model> modelProvider,
      Provider<TextToRingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TextToRingPresenter get() {
    TextToRingPresenter instance = new TextToRingPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected after construction, so the constructor must not read mErrorHandler or
    // the other injected fields, which are still null at that point.
    TextToRingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TextToRingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TextToRingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TextToRingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TextToRingPresenter_Factory create(
      Provider<TextToRingContract.Model> modelProvider,
      Provider<TextToRingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TextToRingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; they need to be set
   * before onCreate, because the subscribers it creates take mErrorHandler.
   */
  public static TextToRingPresenter newInstance(TextToRingContract.Model model,
      TextToRingContract.View rootView) {
    return new TextToRingPresenter(model, rootView);
  }
}
