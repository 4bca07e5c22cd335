/*
 * Activity-scoped Dagger component for WebActivity, built from WebModule and the AppComponent
 * dependency.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.WebModule;
import com.velvovan.production.mvp.contract.WebContract;
import com.velvovan.production.mvp.ui.activity.WebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WebComponent.Builder view(WebContract.View view);

        WebComponent.Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }
}
