/*
 * Stand-in for MVPArms' IRepositoryManager (com.jess.arms.integration), written from this app's
 * models.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /**
     * @return the Retrofit service of the given interface, made once and then reused
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
