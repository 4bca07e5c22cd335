/*
 * Dagger component injecting PrivateActivity from PrivateModule and the AppComponent it depends
 * on. ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.PrivateModule;
import com.velvovan.production.mvp.contract.PrivateContract;
import com.velvovan.production.mvp.ui.activity.PrivateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PrivateModule.class, dependencies = AppComponent.class)
public interface PrivateComponent {
    void inject(PrivateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as PrivateContract.View. build() fails unless appComponent is
         * also set.
         */
        @BindsInstance
        PrivateComponent.Builder view(PrivateContract.View view);

        PrivateComponent.Builder appComponent(AppComponent appComponent);

        PrivateComponent build();
    }
}
