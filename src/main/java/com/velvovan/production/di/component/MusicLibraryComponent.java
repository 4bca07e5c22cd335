/*
 * Dagger component injecting MusicLibraryActivity with bindings from MusicLibraryModule and the
 * AppComponent dependency. ActivityScope bindings are shared per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.MusicLibraryModule;
import com.velvovan.production.mvp.contract.MusicLibraryContract;
import com.velvovan.production.mvp.ui.activity.MusicLibraryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MusicLibraryModule.class, dependencies = AppComponent.class)
public interface MusicLibraryComponent {
    void inject(MusicLibraryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as MusicLibraryContract.View; set appComponent as well before
         * calling build().
         */
        @BindsInstance
        MusicLibraryComponent.Builder view(MusicLibraryContract.View view);

        MusicLibraryComponent.Builder appComponent(AppComponent appComponent);

        MusicLibraryComponent build();
    }
}
