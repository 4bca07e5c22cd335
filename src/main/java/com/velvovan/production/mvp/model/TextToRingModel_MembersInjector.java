/*
 * Sets the package-visible mGson and mApplication fields of an existing TextToRingModel.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * TextToRingModel_Factory also calls those setters directly with its own fetched values. No check
 * is applied, so a null from either provider overwrites the corresponding field.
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
public final class TextToRingModel_MembersInjector implements MembersInjector<TextToRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextToRingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextToRingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextToRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextToRingModel instance) {
    // Fresh values are requested from both providers on every injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TextToRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextToRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
