/*
 * Activity-scoped Dagger component that injects UserAgreementActivity. Its model binding comes
 * from UserAgreementModule, and app-wide objects come from the AppComponent it depends on. Both a
 * view and the AppComponent must be given to the builder before build.
 */
package com.velvovan.production.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.production.di.module.UserAgreementModule;
import com.velvovan.production.mvp.contract.UserAgreementContract;
import com.velvovan.production.mvp.ui.activity.UserAgreementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserAgreementModule.class, dependencies = AppComponent.class)
public interface UserAgreementComponent {
    void inject(UserAgreementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserAgreementComponent.Builder view(UserAgreementContract.View view);

        UserAgreementComponent.Builder appComponent(AppComponent appComponent);

        UserAgreementComponent build();
    }
}
