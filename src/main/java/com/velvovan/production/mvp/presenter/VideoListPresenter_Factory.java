/*
 * Builds a VideoListPresenter for the dependency graph. get pulls the model and view from their
 * providers into the constructor, then sets the four field dependencies through the members
 * injector's static setters before returning. Each get call asks every provider again, so whether
 * instances are shared depends on the providers, not on this class. newInstance skips field
 * injection and leaves those fields null.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.VideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  /**
   * One provider per dependency; the first two feed the constructor, the other four feed the
   * injected fields.
   */
  private final Provider<VideoListContract.Model> modelProvider;

  private final Provider<VideoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoListPresenter_Factory(Provider<VideoListContract.Model> modelProvider,
      Provider<VideoListContract.View> rootViewProvider,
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
  public VideoListPresenter get() {
    // Construction must come first, since the field setters need an instance to write into.
    VideoListPresenter instance = new VideoListPresenter(modelProvider.get(), rootViewProvider.get());
    VideoListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The instance is returned only after all four fields are set, so a caller of get never sees
    // them unset.
    VideoListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoListPresenter_Factory create(Provider<VideoListContract.Model> modelProvider,
      Provider<VideoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static entry point that does the same as the constructor.
    return new VideoListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VideoListPresenter newInstance(VideoListContract.Model model,
      VideoListContract.View rootView) {
    // Only the constructor dependencies are supplied; the four injected fields stay null until a
    // members injector fills them.
    return new VideoListPresenter(model, rootView);
  }
}
