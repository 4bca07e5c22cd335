/*
 * Dagger component that injects SettingRingActivity from SettingRingModule and the AppComponent it
 * depends on. ActivityScope bindings are shared per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.SettingRingModule;
import com.velvovan.production.mvp.contract.SettingRingContract;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingRingModule.class, dependencies = AppComponent.class)
public interface SettingRingComponent {
    void inject(SettingRingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as SettingRingContract.View; set appComponent too before calling
         * build().
         */
        @BindsInstance
        SettingRingComponent.Builder view(SettingRingContract.View view);

        SettingRingComponent.Builder appComponent(AppComponent appComponent);

        SettingRingComponent build();
    }
}
