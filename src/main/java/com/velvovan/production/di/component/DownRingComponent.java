/*
 * Dagger component that injects DownRingActivity from DownRingModule and the AppComponent it
 * depends on. ActivityScope bindings are created once per instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.DownRingModule;
import com.velvovan.production.mvp.contract.DownRingContract;
import com.velvovan.production.mvp.ui.activity.DownRingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DownRingModule.class, dependencies = AppComponent.class)
public interface DownRingComponent {
    void inject(DownRingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the DownRingContract.View binding. build() requires both
         * builder methods first.
         */
        @BindsInstance
        DownRingComponent.Builder view(DownRingContract.View view);

        DownRingComponent.Builder appComponent(AppComponent appComponent);

        DownRingComponent build();
    }
}
