/*
 * Builds the per-activity object graph for VideoListActivity. VideoListModule supplies the model,
 * AppComponent supplies shared app objects, and the view passed to the builder can be injected as
 * VideoListContract.View. Both builder calls are required before build.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.VideoListModule;
import com.velvovan.production.mvp.contract.VideoListContract;
import com.velvovan.production.mvp.ui.activity.VideoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoListModule.class, dependencies = AppComponent.class)
public interface VideoListComponent {
    void inject(VideoListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VideoListComponent.Builder view(VideoListContract.View view);

        VideoListComponent.Builder appComponent(AppComponent appComponent);

        VideoListComponent build();
    }
}
