/*
 * Connects BlendActivity to its layout. The constructor looks up recyclerView and stateView and
 * fails if either is missing. It then attaches debounced click listeners to tv_save,
 * tv_musicLibrary and tv_import, all routed to onClick. Each clicked view is kept in its own field
 * so unbind can detach its listener later.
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

public class BlendActivity_ViewBinding implements Unbinder {
  private BlendActivity target;

  private View view2131296896;

  private View view2131296866;

  private View view2131296848;

  @UiThread
  public BlendActivity_ViewBinding(BlendActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlendActivity_ViewBinding(final BlendActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131296896 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on save does not start two
    // mixes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_musicLibrary, "method 'onClick'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs once per binding. It nulls the activity's view fields, which is why BlendActivity
   * null-checks stateView, and it removes each listener before dropping the kept view.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlendActivity target = this.target;
    // A null target means the binding was already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;

    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
