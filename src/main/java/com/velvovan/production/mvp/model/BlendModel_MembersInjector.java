/*
 * Sets the Gson and Application fields on a BlendModel that already exists. injectMembers takes
 * one value from each provider and hands it to the matching static setter, and the factory calls
 * those setters directly after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlendModel_MembersInjector implements MembersInjector<BlendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Sets Gson before Application, calling each provider once per injected instance.
   */
  @Override
  public void injectMembers(BlendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BlendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BlendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the package-private field directly, which only works because this class sits in
   * BlendModel's package.
   */
  public static void injectMGson(BlendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
