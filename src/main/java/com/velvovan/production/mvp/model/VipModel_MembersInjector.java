/*
 * Fills the Gson and Application fields of an existing VipModel. injectMembers() draws one value
 * from each provider and hands it to the static setters. VipModel_Factory reuses those setters
 * after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipModel_MembersInjector implements MembersInjector<VipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipModel instance) {
    // Gson is injected first, then Application, with one provider call each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VipModel instance, Gson mGson) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
