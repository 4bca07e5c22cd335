/*
 * Dagger component injecting ForgetPwdActivity with bindings from ForgetPwdModule and the
 * AppComponent dependency. ActivityScope bindings are shared per instance.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.ForgetPwdModule;
import com.velvovan.production.mvp.contract.ForgetPwdContract;
import com.velvovan.production.mvp.ui.activity.ForgetPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ForgetPwdContract.View. build() fails unless appComponent is
         * also set.
         */
        @BindsInstance
        ForgetPwdComponent.Builder view(ForgetPwdContract.View view);

        ForgetPwdComponent.Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}
