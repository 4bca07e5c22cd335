/*
 * Dagger component that injects HomeFragment using HomeModule and the AppComponent dependency.
 * FragmentScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.HomeModule;
import com.velvovan.production.mvp.contract.HomeContract;
import com.velvovan.production.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as HomeContract.View; build() needs it and appComponent set.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
