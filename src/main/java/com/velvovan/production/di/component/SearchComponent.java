/*
 * Dagger component that injects SearchActivity with bindings from SearchModule and the
 * AppComponent dependency. ActivityScope bindings are shared per instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.SearchModule;
import com.velvovan.production.mvp.contract.SearchContract;
import com.velvovan.production.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as SearchContract.View; build() needs it and appComponent
         * set.
         */
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
