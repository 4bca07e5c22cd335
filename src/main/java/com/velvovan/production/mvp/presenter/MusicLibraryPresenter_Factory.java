/*
 * Builds MusicLibraryPresenter objects for dependency injection. It keeps six providers: the model
 * and view go to the constructor, and the error handler, application, image loader and app manager
 * go to the @Inject fields. get() builds the presenter and then sets those fields through the
 * static setters of MusicLibraryPresenter_MembersInjector. Every get() asks each provider again
 * and returns a new presenter.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.MusicLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description:
 * add()	添加Fragment
 * hide()	隐藏Fragment
 * show()	显示之前隐藏的Fragment
 * remove()	删除一个Fragment
 * replace()	替换同一容器内不同类型的Fragment
 * <p>
 * <p/>
 * <p/>
 * ================================================
 */
public final class MusicLibraryPresenter_Factory implements Factory<MusicLibraryPresenter> {
  /**
   * Stored as given; none of them is asked for a value until get() runs.
   */
  private final Provider<MusicLibraryContract.Model> modelProvider;

  private final Provider<MusicLibraryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MusicLibraryPresenter_Factory(
      Provider<MusicLibraryContract.Model> modelProvider,
      Provider<MusicLibraryContract.View> rootViewProvider,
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
  public MusicLibraryPresenter get() {
    // The presenter must exist before its fields can be set. If get() were skipped in favor of the
    // constructor alone, mErrorHandler would stay null when getType subscribes.
    MusicLibraryPresenter instance = new MusicLibraryPresenter(modelProvider.get(), rootViewProvider.get());
    MusicLibraryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MusicLibraryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MusicLibraryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MusicLibraryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in constructor order.
   */
  public static MusicLibraryPresenter_Factory create(
      Provider<MusicLibraryContract.Model> modelProvider,
      Provider<MusicLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MusicLibraryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MusicLibraryPresenter newInstance(MusicLibraryContract.Model model, MusicLibraryContract.View rootView) {
    return new MusicLibraryPresenter(model, rootView);
  }
}
