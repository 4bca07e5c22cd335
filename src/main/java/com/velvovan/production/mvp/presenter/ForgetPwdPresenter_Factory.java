/*
 * Builds ForgetPwdPresenter objects for Dagger in two stages. get() takes the model and view from
 * their providers for the constructor, then sets the error handler, application, image loader and
 * app manager through ForgetPwdPresenter_MembersInjector's static setters. create just bundles the
 * six providers into a factory. newInstance calls the constructor alone and leaves the four fields
 * null.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.production.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers instead of values, so every get() call resolves its dependencies again.
 */
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdContract.Model> modelProvider;

  private final Provider<ForgetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPwdPresenter_Factory(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider,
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
  public ForgetPwdPresenter get() {
    // The injected fields are set only after the constructor returns. ForgetPwdPresenter's
    // constructor can rely on the model and view alone.
    ForgetPwdPresenter instance =
        new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches the one injectMembers uses. The error handler is set before
    // anything else, so it is in place before subscribe is ever reached.
    ForgetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is read at this point; resolution waits until get().
   */
  public static ForgetPwdPresenter_Factory create(
      Provider<ForgetPwdContract.Model> modelProvider,
      Provider<ForgetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgetPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection happens here. A presenter built this way would hand a null error handler to
   * its request subscribers unless its fields are injected afterwards.
   */
  public static ForgetPwdPresenter newInstance(
      ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
    return new ForgetPwdPresenter(model, rootView);
  }
}
