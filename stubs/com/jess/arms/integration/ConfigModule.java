/*
 * Stand-in for MVPArms' ConfigModule (com.jess.arms.integration): the app's configuration, named in
 * the manifest's meta-data and loaded by BaseApplication.
 */
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {

    /**
     * Sets the options of the app-wide objects (base url, OkHttp interceptors).
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /**
     * Adds the objects that follow the Application's life cycle.
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
