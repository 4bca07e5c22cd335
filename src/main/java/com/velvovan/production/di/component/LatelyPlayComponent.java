/*
 * Dagger component injecting LatelyPlayActivity with bindings from LatelyPlayModule and the
 * AppComponent dependency. ActivityScope bindings are shared per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.LatelyPlayModule;
import com.velvovan.production.mvp.contract.LatelyPlayContract;
import com.velvovan.production.mvp.ui.activity.LatelyPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LatelyPlayModule.class, dependencies = AppComponent.class)
public interface LatelyPlayComponent {
    void inject(LatelyPlayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as LatelyPlayContract.View. build() fails unless both builder methods
         * were called.
         */
        @BindsInstance
        LatelyPlayComponent.Builder view(LatelyPlayContract.View view);

        LatelyPlayComponent.Builder appComponent(AppComponent appComponent);

        LatelyPlayComponent build();
    }
}
