/*
 * Sets the injected Gson and Application fields on an existing ForgetPwdModel. injectMembers pulls
 * one value from each provider per call and hands it to a static setter. ForgetPwdModel_Factory
 * also calls those setters after it constructs a model.
 */
package com.velvovan.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdModel_MembersInjector implements MembersInjector<ForgetPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that relies on this class being in ForgetPwdModel's package; a null
   * argument is stored as is.
   */
  public static void injectMGson(ForgetPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
