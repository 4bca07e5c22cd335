/*
 * Wires SynthesisActivity's layout to the activity. Two views go into its fields, and three
 * buttons get debounced listeners that call its onClick; unbind undoes both and may run only once.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds SynthesisActivity's list, state view and the three buttons that route to onClick.
 */
public class SynthesisActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check there depends on it.
   */
  private SynthesisActivity target;

  /**
   * None of the three buttons has a field on the activity, so these references are all that lets
   * unbind remove their listeners.
   */
  private View viewTvSave;

  private View viewTvMusicLibrary;

  private View viewTvImport;

  @UiThread
  public SynthesisActivity_ViewBinding(SynthesisActivity target) {
    // Looks views up under the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynthesisActivity_ViewBinding(final SynthesisActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the activity, so the listener keeps it reachable until unbind clears it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_musicLibrary, "method 'onClick'");
    viewTvMusicLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import, "method 'onClick'");
    viewTvImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines stateView is null, which showLoading and hideLoading test for.
    target.recyclerView = null;
    target.stateView = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvMusicLibrary.setOnClickListener(null);
    viewTvMusicLibrary = null;
    viewTvImport.setOnClickListener(null);
    viewTvImport = null;
  }
}
