/*
 * Creates VideoDetailsPresenter objects. It calls the constructor with a model and view taken from
 * their providers, then sets the four remaining fields through
 * VideoDetailsPresenter_MembersInjector. The six providers are stored once, and each get call asks
 * every one of them again and returns a new presenter.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.VideoDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  /**
   * The first two providers feed the constructor, and the other four feed field injection.
   */
  private final Provider<VideoDetailsContract.Model> modelProvider;

  private final Provider<VideoDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoDetailsPresenter_Factory(
      Provider<VideoDetailsContract.Model> modelProvider,
      Provider<VideoDetailsContract.View> rootViewProvider,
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
   * Construction comes before field injection, so the presenter's constructor cannot use the error
   * handler, application, image loader or app manager.
   */
  @Override
  public VideoDetailsPresenter get() {
    VideoDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static factory method passes its six providers straight to the constructor.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<VideoDetailsContract.Model> modelProvider,
      Provider<VideoDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This builds a presenter from the model and view alone. Its four injected fields stay null
   * until the inject methods are called.
   */
  public static VideoDetailsPresenter newInstance(VideoDetailsContract.Model model,
      VideoDetailsContract.View rootView) {
    return new VideoDetailsPresenter(model, rootView);
  }
}
