/*
 * Fills the Gson and Application fields of an existing VideoList2Model. injectMembers() takes a
 * value from each provider and passes it to the static setters. The factory reuses those setters
 * after it calls the constructor.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoList2Model_MembersInjector
    implements MembersInjector<VideoList2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoList2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoList2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoList2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoList2Model instance) {
    // The order is Gson first, then Application; each provider is called once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoList2Model instance, Gson mGson) {
    // Assigns the field directly, which works only while the field stays non-private and in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoList2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
