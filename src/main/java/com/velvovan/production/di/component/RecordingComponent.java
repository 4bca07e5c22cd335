/*
 * Dagger component injecting RecordingActivity using RecordingModule and the AppComponent
 * dependency. ActivityScope bindings are created once per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.RecordingModule;
import com.velvovan.production.mvp.contract.RecordingContract;
import com.velvovan.production.mvp.ui.activity.RecordingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecordingModule.class, dependencies = AppComponent.class)
public interface RecordingComponent {
    void inject(RecordingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as RecordingContract.View. build() needs it and appComponent to be
         * called.
         */
        @BindsInstance
        RecordingComponent.Builder view(RecordingContract.View view);

        RecordingComponent.Builder appComponent(AppComponent appComponent);

        RecordingComponent build();
    }
}
