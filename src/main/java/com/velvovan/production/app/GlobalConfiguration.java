package com.velvovan.production.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.velvovan.production.mvp.model.api.Api;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * App-wide configuration read by MVPArms from the manifest's meta-data. Sets the base URL and, when
 * the system property "backend.url" is set, sends every request to that server instead, keeping
 * path and query.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN);
        String backend = System.getProperty("backend.url");
        if (!TextUtils.isEmpty(backend)) {
            HttpUrl target = HttpUrl.get(backend);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
