/*
 * Finds the state view and the list in the fragment's inflated view and stores them in its fields;
 * unbind() nulls them again.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds stateView and recyclerView of RecordFileFragment.
 */
public class RecordFileFragment_ViewBinding implements Unbinder {
  private RecordFileFragment target;

  /**
   * source is the fragment's root view; a missing or wrongly typed view throws
   * IllegalStateException.
   */
  public RecordFileFragment_ViewBinding(RecordFileFragment target, View source) {
    this.target = target;

    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above and throws.
    this.target = null;

    // Once this runs, the fragment's null checks on stateView make later loading calls do nothing.
    target.stateView = null;
    target.recyclerView = null;
  }
}
