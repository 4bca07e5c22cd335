/*
 * Stand-in for MVPArms' IModel (com.jess.arms.mvp), written from this app's models.
 */
package com.jess.arms.mvp;

/**
 * The data side of a screen. BasePresenter.onDestroy calls onDestroy.
 */
public interface IModel {

    void onDestroy();
}
