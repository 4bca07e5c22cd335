/*
 * Stand-in for MVPArms' BaseModel (com.jess.arms.mvp), written from this app's models.
 */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Base of the app's models: they reach the server through mRepositoryManager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
