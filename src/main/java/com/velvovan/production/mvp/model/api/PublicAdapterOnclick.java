/*
 * Generic callback that receives a clicked View together with a bean of type T and its int
 * position.
 */
package com.velvovan.production.mvp.model.api;

import android.view.View;

public interface PublicAdapterOnclick<T> {

    void ChildOnclick(View view, T bean,int postion);

}
