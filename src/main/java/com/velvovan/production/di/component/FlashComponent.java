/*
 * Dagger component that injects FlashActivity from FlashModule and the AppComponent dependency.
 * ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.FlashModule;
import com.velvovan.production.mvp.contract.FlashContract;
import com.velvovan.production.mvp.ui.activity.FlashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlashModule.class, dependencies = AppComponent.class)
public interface FlashComponent {
    void inject(FlashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as FlashContract.View; build() requires it and appComponent
         * set.
         */
        @BindsInstance
        FlashComponent.Builder view(FlashContract.View view);

        FlashComponent.Builder appComponent(AppComponent appComponent);

        FlashComponent build();
    }
}
