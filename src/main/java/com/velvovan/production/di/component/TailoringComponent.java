/*
 * Dagger component that injects TailoringActivity using TailoringModule and the AppComponent
 * dependency. ActivityScope bindings are shared per built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.TailoringModule;
import com.velvovan.production.mvp.contract.TailoringContract;
import com.velvovan.production.mvp.ui.activity.TailoringActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TailoringModule.class, dependencies = AppComponent.class)
public interface TailoringComponent {
    void inject(TailoringActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as TailoringContract.View. build() needs it and appComponent
         * to be set.
         */
        @BindsInstance
        TailoringComponent.Builder view(TailoringContract.View view);

        TailoringComponent.Builder appComponent(AppComponent appComponent);

        TailoringComponent build();
    }
}
