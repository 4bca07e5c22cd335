/*
 * Sets the Gson and Application fields on an EditBeautifyModel that already exists. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, and the factory
 * calls those setters directly after it constructs the model.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBeautifyModel_MembersInjector implements MembersInjector<EditBeautifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditBeautifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injects Gson first, then Application, calling each provider once per instance.
   */
  @Override
  public void injectMembers(EditBeautifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<EditBeautifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditBeautifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-private field directly, so this class must stay in EditBeautifyModel's
   * package.
   */
  public static void injectMGson(EditBeautifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditBeautifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
