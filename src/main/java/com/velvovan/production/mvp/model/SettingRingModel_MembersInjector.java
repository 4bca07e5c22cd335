/*
 * Fills the package-visible mGson and mApplication fields of an already constructed
 * SettingRingModel. injectMembers takes one value from each stored provider and passes it to the
 * static setters. SettingRingModel_Factory calls the same setters directly with values it fetched
 * itself. The setters do no checks, so a null value simply overwrites the field.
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
public final class SettingRingModel_MembersInjector implements MembersInjector<SettingRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingRingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingRingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingRingModel instance) {
    // Gson is injected before Application; neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
