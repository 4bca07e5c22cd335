/*
 * Dagger component injecting EditBeautifyActivity using EditBeautifyModule and the AppComponent
 * dependency. ActivityScope bindings are shared within one built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.EditBeautifyModule;
import com.velvovan.production.mvp.contract.EditBeautifyContract;
import com.velvovan.production.mvp.ui.activity.EditBeautifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditBeautifyModule.class, dependencies = AppComponent.class)
public interface EditBeautifyComponent {
    void inject(EditBeautifyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as EditBeautifyContract.View; build() needs this and appComponent to be
         * called.
         */
        @BindsInstance
        EditBeautifyComponent.Builder view(EditBeautifyContract.View view);

        EditBeautifyComponent.Builder appComponent(AppComponent appComponent);

        EditBeautifyComponent build();
    }
}
