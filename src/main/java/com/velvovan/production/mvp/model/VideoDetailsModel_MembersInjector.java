/*
 * Sets the Gson and Application fields on a VideoDetailsModel that already exists. injectMembers()
 * takes one value from each provider and hands it to the static setters. The model's factory calls
 * those same setters, so each field write lives in one place.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsModel_MembersInjector
    implements MembersInjector<VideoDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDetailsModel instance) {
    // Gson is set before Application; each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoDetailsModel instance, Gson mGson) {
    // Writes the field directly from this package, so the field must stay visible to the package
    // and must not become private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
