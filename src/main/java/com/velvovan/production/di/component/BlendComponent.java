/*
 * Dagger component that injects BlendActivity using BlendModule plus the AppComponent dependency.
 * ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.BlendModule;
import com.velvovan.production.mvp.contract.BlendContract;
import com.velvovan.production.mvp.ui.activity.BlendActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BlendModule.class, dependencies = AppComponent.class)
public interface BlendComponent {
    void inject(BlendActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as BlendContract.View; build() needs it and appComponent set.
         */
        @BindsInstance
        BlendComponent.Builder view(BlendContract.View view);

        BlendComponent.Builder appComponent(AppComponent appComponent);

        BlendComponent build();
    }
}
