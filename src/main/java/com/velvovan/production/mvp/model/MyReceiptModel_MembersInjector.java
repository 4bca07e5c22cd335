/*
 * Assigns MyReceiptModel's Gson and Application fields after the object is constructed.
 * injectMembers takes one value from each of the two providers and forwards it to the matching
 * static setter. MyReceiptModel_Factory calls the same setters directly, so both ways of creating
 * the model set the fields the same way.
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
public final class MyReceiptModel_MembersInjector implements MembersInjector<MyReceiptModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReceiptModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyReceiptModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyReceiptModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyReceiptModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the value straight into the field, null included.
  public static void injectMGson(MyReceiptModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyReceiptModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
