/*
 * Dagger component injecting SynthesisActivity with bindings from SynthesisModule and the
 * AppComponent dependency. ActivityScope bindings are created once per instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.SynthesisModule;
import com.velvovan.production.mvp.contract.SynthesisContract;
import com.velvovan.production.mvp.ui.activity.SynthesisActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SynthesisModule.class, dependencies = AppComponent.class)
public interface SynthesisComponent {
    void inject(SynthesisActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the SynthesisContract.View binding; build() requires both
         * builder methods.
         */
        @BindsInstance
        SynthesisComponent.Builder view(SynthesisContract.View view);

        SynthesisComponent.Builder appComponent(AppComponent appComponent);

        SynthesisComponent build();
    }
}
