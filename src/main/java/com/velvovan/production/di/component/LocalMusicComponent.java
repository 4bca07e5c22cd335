/*
 * Dagger component that injects LocalMusicActivity from LocalMusicModule and the AppComponent it
 * depends on. ActivityScope bindings are shared within one instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.LocalMusicModule;
import com.velvovan.production.mvp.contract.LocalMusicContract;
import com.velvovan.production.mvp.ui.activity.LocalMusicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocalMusicModule.class, dependencies = AppComponent.class)
public interface LocalMusicComponent {
    void inject(LocalMusicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the LocalMusicContract.View binding; appComponent must also be
         * set before build().
         */
        @BindsInstance
        LocalMusicComponent.Builder view(LocalMusicContract.View view);

        LocalMusicComponent.Builder appComponent(AppComponent appComponent);

        LocalMusicComponent build();
    }
}
