/*
 * Fills the Gson and Application fields of a VideoList3Model that already exists. injectMembers()
 * takes one value per provider and passes it to the static setters. VideoList3Model_Factory also
 * calls those setters after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoList3Model_MembersInjector
    implements MembersInjector<VideoList3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoList3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoList3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoList3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoList3Model instance) {
    // Gson is injected before Application, and each provider is called once.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoList3Model instance, Gson mGson) {
    // Assigns the field from this package, so it must not be made private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoList3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
