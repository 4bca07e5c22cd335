/*
 * Both the model and the view add nothing to the framework's IModel and IView.
 */
package com.velvovan.production.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HealthInformationContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
