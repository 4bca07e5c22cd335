/*
 * Dagger component that injects RegisterActivity from RegisterModule and the AppComponent
 * dependency. ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.RegisterModule;
import com.velvovan.production.mvp.contract.RegisterContract;
import com.velvovan.production.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as RegisterContract.View; build() fails unless both builder
         * methods ran.
         */
        @BindsInstance
        RegisterComponent.Builder view(RegisterContract.View view);

        RegisterComponent.Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
