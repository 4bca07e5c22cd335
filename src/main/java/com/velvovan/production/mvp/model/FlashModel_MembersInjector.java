/*
 * Fills the two injected fields of an already built FlashModel from providers. injectMembers reads
 * each provider once per call and passes the value to a static setter. FlashModel_Factory uses the
 * same setters right after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashModel_MembersInjector implements MembersInjector<FlashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles only because this class shares
   * FlashModel's package; no null check is made.
   */
  public static void injectMGson(FlashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
