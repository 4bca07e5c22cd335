/*
 * Stand-in for MVPArms' IView (com.jess.arms.mvp), written from this app's views and presenters.
 */
package com.jess.arms.mvp;

import android.content.Intent;

/**
 * What every screen offers its presenter. Each view of the app implements all five.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
