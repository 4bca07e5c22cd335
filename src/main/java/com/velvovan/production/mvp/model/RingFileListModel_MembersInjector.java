/*
 * Fills the two injected fields of a RingFileListModel that already exists. injectMembers takes
 * one value from each provider and passes it to the static setters, which the factory also calls
 * directly. The setters can write the fields because those fields have package access and this
 * class is in the same package.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingFileListModel_MembersInjector implements MembersInjector<RingFileListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingFileListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RingFileListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RingFileListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RingFileListModel instance) {
    // Each call asks the providers again, so whether the same Gson or Application object comes
    // back depends on how they are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RingFileListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RingFileListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
