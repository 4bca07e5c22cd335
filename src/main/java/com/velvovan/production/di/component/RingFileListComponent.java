/*
 * Dagger component that injects RingFileListFragment using RingFileListModule and the AppComponent
 * it depends on. FragmentScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.production.di.module.RingFileListModule;
import com.velvovan.production.mvp.contract.RingFileListContract;
import com.velvovan.production.mvp.ui.fragment.RingFileListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RingFileListModule.class, dependencies = AppComponent.class)
public interface RingFileListComponent {
    void inject(RingFileListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as RingFileListContract.View. appComponent must also be set before
         * build() succeeds.
         */
        @BindsInstance
        RingFileListComponent.Builder view(RingFileListContract.View view);

        RingFileListComponent.Builder appComponent(AppComponent appComponent);

        RingFileListComponent build();
    }
}
