/*
 * Dagger component injecting RingTypeFragment from RingTypeModule and the AppComponent dependency.
 * FragmentScope bindings are created once per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.RingTypeModule;
import com.velvovan.production.mvp.contract.RingTypeContract;
import com.velvovan.production.mvp.ui.fragment.RingTypeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RingTypeModule.class, dependencies = AppComponent.class)
public interface RingTypeComponent {
    void inject(RingTypeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the RingTypeContract.View binding; build() requires both
         * builder methods.
         */
        @BindsInstance
        RingTypeComponent.Builder view(RingTypeContract.View view);

        RingTypeComponent.Builder appComponent(AppComponent appComponent);

        RingTypeComponent build();
    }
}
