/*
 * Dagger component injecting ChildVideoFragment with bindings from ChildVideoModule and the
 * AppComponent dependency. FragmentScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.ChildVideoModule;
import com.velvovan.production.mvp.contract.ChildVideoContract;
import com.velvovan.production.mvp.ui.fragment.ChildVideoFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChildVideoModule.class, dependencies = AppComponent.class)
public interface ChildVideoComponent {
    void inject(ChildVideoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Exposes this view to the graph as ChildVideoContract.View; set it and appComponent
         * before build().
         */
        @BindsInstance
        ChildVideoComponent.Builder view(ChildVideoContract.View view);

        ChildVideoComponent.Builder appComponent(AppComponent appComponent);

        ChildVideoComponent build();
    }
}
