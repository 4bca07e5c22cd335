/*
 * Sets the Gson and Application fields on an already built VideoListModel. injectMembers() gets
 * one value from each provider and passes it to the static setters. VideoListModel_Factory uses
 * the same setters after construction.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListModel_MembersInjector implements MembersInjector<VideoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoListModel instance) {
    // Gson is set first, then Application; each provider is called once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoListModel instance, Gson mGson) {
    // Direct field write from this package, so the field must stay non-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
