/*
 * Dagger component scoped to one activity that fills VideoDetailsActivity's injected fields from
 * VideoDetailsModule and from whatever AppComponent exposes. Before build, the builder needs the
 * view, bound as VideoDetailsContract.View, and the AppComponent.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.VideoDetailsModule;
import com.velvovan.production.mvp.contract.VideoDetailsContract;
import com.velvovan.production.mvp.ui.activity.VideoDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailsModule.class, dependencies = AppComponent.class)
public interface VideoDetailsComponent {
    void inject(VideoDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VideoDetailsComponent.Builder view(VideoDetailsContract.View view);

        VideoDetailsComponent.Builder appComponent(AppComponent appComponent);

        VideoDetailsComponent build();
    }
}
