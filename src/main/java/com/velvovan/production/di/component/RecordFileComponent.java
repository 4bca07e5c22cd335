/*
 * Dagger component that injects RecordFileFragment with bindings from RecordFileModule and the
 * AppComponent dependency. FragmentScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.RecordFileModule;
import com.velvovan.production.mvp.contract.RecordFileContract;
import com.velvovan.production.mvp.ui.fragment.RecordFileFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RecordFileModule.class, dependencies = AppComponent.class)
public interface RecordFileComponent {
    void inject(RecordFileFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the RecordFileContract.View binding; build() requires both
         * builder methods.
         */
        @BindsInstance
        RecordFileComponent.Builder view(RecordFileContract.View view);

        RecordFileComponent.Builder appComponent(AppComponent appComponent);

        RecordFileComponent build();
    }
}
