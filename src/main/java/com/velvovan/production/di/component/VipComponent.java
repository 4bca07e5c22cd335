/*
 * Activity-scoped Dagger component for VipActivity that combines VipModule with the bindings
 * AppComponent exposes; inject fills the activity's @Inject fields.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.VipModule;
import com.velvovan.production.mvp.contract.VipContract;
import com.velvovan.production.mvp.ui.activity.VipActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VipModule.class, dependencies = AppComponent.class)
public interface VipComponent {
    void inject(VipActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VipComponent.Builder view(VipContract.View view);

        VipComponent.Builder appComponent(AppComponent appComponent);

        VipComponent build();
    }
}
