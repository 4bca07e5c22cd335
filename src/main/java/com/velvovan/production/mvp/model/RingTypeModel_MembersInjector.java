/*
 * Sets the Gson and Application fields on a RingTypeModel. injectMembers pulls a value from each
 * stored provider and hands it to the matching static setter. The factory calls the setters
 * without going through injectMembers. They can assign the fields because those fields have
 * package access and this class is in the same package.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingTypeModel_MembersInjector implements MembersInjector<RingTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RingTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RingTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RingTypeModel instance) {
    // Nothing here checks for null, so a provider that returns null leaves the field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RingTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RingTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
