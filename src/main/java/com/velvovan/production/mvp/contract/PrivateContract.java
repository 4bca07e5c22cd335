/*
 * Declares an MVP pair with an empty model and a view that exposes only its Activity and a
 * WebView, the same shape as UserAgreementContract.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;
import android.webkit.WebView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PrivateContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        Activity getActivity();
        WebView getWebView();
    }
}
