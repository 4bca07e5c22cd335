/*
 * Dagger component injecting TextToRingActivity from TextToRingModule and the AppComponent it
 * depends on. ActivityScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.TextToRingModule;
import com.velvovan.production.mvp.contract.TextToRingContract;
import com.velvovan.production.mvp.ui.activity.TextToRingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TextToRingModule.class, dependencies = AppComponent.class)
public interface TextToRingComponent {
    void inject(TextToRingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as TextToRingContract.View; appComponent must also be set before build()
         * succeeds.
         */
        @BindsInstance
        TextToRingComponent.Builder view(TextToRingContract.View view);

        TextToRingComponent.Builder appComponent(AppComponent appComponent);

        TextToRingComponent build();
    }
}
