/*
 * Dagger component injecting LoginActivity using LoginModule and the AppComponent dependency.
 * ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.LoginModule;
import com.velvovan.production.mvp.contract.LoginContract;
import com.velvovan.production.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as LoginContract.View; build() needs it and appComponent set.
         */
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
