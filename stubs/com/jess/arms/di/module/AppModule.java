/*
 * Stand-in for MVPArms' app-wide Dagger modules (com.jess.arms.di.module): Gson, the Retrofit
 * client, the repository manager and the error handler.
 */
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.List;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler() {
        return new RxErrorHandler();
    }

    /**
     * One Retrofit for every service: the configured base url, an OkHttp client with the
     * configured interceptors, RxJava 2 calls and Gson bodies.
     */
    @Singleton
    @Provides
    static Retrofit provideRetrofit(HttpUrl baseUrl, List<Interceptor> interceptors, Gson gson) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
