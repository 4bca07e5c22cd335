/*
 * Sets PrivateModel's Gson and Application fields on an already built object. injectMembers pulls
 * a single value from each provider and passes it to the matching static setter.
 * PrivateModel_Factory invokes those same setters, so the fields end up assigned the same way
 * whichever path creates the model.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PrivateModel_MembersInjector implements MembersInjector<PrivateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrivateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrivateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field write; the value, even null, is stored unchanged.
  public static void injectMGson(PrivateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrivateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
