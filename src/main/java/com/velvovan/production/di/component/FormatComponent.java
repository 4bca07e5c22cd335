/*
 * Dagger component that injects FormatActivity using FormatModule and the AppComponent it depends
 * on. ActivityScope bindings are shared per built component.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.FormatModule;
import com.velvovan.production.mvp.contract.FormatContract;
import com.velvovan.production.mvp.ui.activity.FormatActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FormatModule.class, dependencies = AppComponent.class)
public interface FormatComponent {
    void inject(FormatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the FormatContract.View binding; set appComponent too before
         * build().
         */
        @BindsInstance
        FormatComponent.Builder view(FormatContract.View view);

        FormatComponent.Builder appComponent(AppComponent appComponent);

        FormatComponent build();
    }
}
