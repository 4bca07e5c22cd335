/*
 * Dagger component injecting RingFragment with bindings from RingModule and the AppComponent
 * dependency. FragmentScope bindings are shared per instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.RingModule;
import com.velvovan.production.mvp.contract.RingContract;
import com.velvovan.production.mvp.ui.fragment.RingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RingModule.class, dependencies = AppComponent.class)
public interface RingComponent {
    void inject(RingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as RingContract.View; build() needs it and appComponent set.
         */
        @BindsInstance
        RingComponent.Builder view(RingContract.View view);

        RingComponent.Builder appComponent(AppComponent appComponent);

        RingComponent build();
    }
}
