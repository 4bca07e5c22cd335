/*
 * Injects RecordFileModel's Gson and Application fields once the object has been constructed.
 * injectMembers gets one value from each provider and hands it to the corresponding static setter.
 * RecordFileModel_Factory uses the same setters directly, so the two creation routes assign the
 * fields in the same way.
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
public final class RecordFileModel_MembersInjector implements MembersInjector<RecordFileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordFileModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordFileModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordFileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordFileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the argument into the field unchanged, with null stored as null.
  public static void injectMGson(RecordFileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordFileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
