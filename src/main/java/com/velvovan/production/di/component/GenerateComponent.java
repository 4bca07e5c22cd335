/*
 * Dagger component injecting GenerateActivity from GenerateModule and the AppComponent dependency.
 * ActivityScope bindings are created once per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.GenerateModule;
import com.velvovan.production.mvp.contract.GenerateContract;
import com.velvovan.production.mvp.ui.activity.GenerateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GenerateModule.class, dependencies = AppComponent.class)
public interface GenerateComponent {
    void inject(GenerateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as GenerateContract.View. build() requires both it and appComponent to
         * be called.
         */
        @BindsInstance
        GenerateComponent.Builder view(GenerateContract.View view);

        GenerateComponent.Builder appComponent(AppComponent appComponent);

        GenerateComponent build();
    }
}
