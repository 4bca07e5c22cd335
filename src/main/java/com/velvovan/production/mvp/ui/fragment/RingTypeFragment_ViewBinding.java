/*
 * Looks up stateView and recyclerView in the fragment's inflated view and assigns them, failing
 * with an exception naming the field if either id is missing. unbind nulls both, which is why
 * RingTypeFragment checks stateView for null.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds stateView and recyclerView.
 */
public class RingTypeFragment_ViewBinding implements Unbinder {
  private RingTypeFragment target;

  public RingTypeFragment_ViewBinding(RingTypeFragment target, View source) {
    this.target = target;

    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RingTypeFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.recyclerView = null;
  }
}
