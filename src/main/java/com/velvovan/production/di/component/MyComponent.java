/*
 * Dagger component that injects MyFragment using MyModule and the AppComponent dependency.
 * FragmentScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.MyModule;
import com.velvovan.production.mvp.contract.MyContract;
import com.velvovan.production.mvp.ui.fragment.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as MyContract.View; build() needs it and appComponent set.
         */
        @BindsInstance
        MyComponent.Builder view(MyContract.View view);

        MyComponent.Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
