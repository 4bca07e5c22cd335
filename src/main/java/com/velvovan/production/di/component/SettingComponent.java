/*
 * Dagger component injecting SettingActivity using SettingModule and the AppComponent dependency.
 * ActivityScope bindings are shared within one built instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.SettingModule;
import com.velvovan.production.mvp.contract.SettingContract;
import com.velvovan.production.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as SettingContract.View. build() fails unless both builder methods were
         * called.
         */
        @BindsInstance
        SettingComponent.Builder view(SettingContract.View view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
