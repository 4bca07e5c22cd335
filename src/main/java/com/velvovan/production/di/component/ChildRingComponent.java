/*
 * Dagger component injecting ChildRingFragment from ChildRingModule and the AppComponent
 * dependency. FragmentScope bindings live as long as one built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.ChildRingModule;
import com.velvovan.production.mvp.contract.ChildRingContract;
import com.velvovan.production.mvp.ui.fragment.ChildRingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChildRingModule.class, dependencies = AppComponent.class)
public interface ChildRingComponent {
    void inject(ChildRingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ChildRingContract.View. build() fails unless both builder
         * methods were called.
         */
        @BindsInstance
        ChildRingComponent.Builder view(ChildRingContract.View view);

        ChildRingComponent.Builder appComponent(AppComponent appComponent);

        ChildRingComponent build();
    }
}
