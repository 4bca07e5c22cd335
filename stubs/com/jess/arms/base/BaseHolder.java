/*
 * Stand-in for MVPArms' BaseHolder (com.jess.arms.base), written from this app's adapters.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A DefaultAdapter row. It binds its @BindView fields to the row's views with ButterKnife.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows one item of the list.
     */
    public abstract void setData(@NonNull T data, int position);
}
