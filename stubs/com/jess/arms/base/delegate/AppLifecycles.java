/*
 * Stand-in for MVPArms' AppLifecycles (com.jess.arms.base.delegate): the Application's life cycle,
 * handed on by BaseApplication to what the ConfigModules register.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
