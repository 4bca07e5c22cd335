/*
 * Fills the Gson and Application fields of a ChildVideoModel after it has been built.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * and the factory uses those setters directly after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildVideoModel_MembersInjector implements MembersInjector<ChildVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injects Gson before Application, calling each provider once for this instance.
   */
  @Override
  public void injectMembers(ChildVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<ChildVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChildVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the package-private field directly, so this class must stay in the same package as
   * ChildVideoModel.
   */
  public static void injectMGson(ChildVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
