/*
 * Binds ChildVideoFragment's RecyclerView and MultiStateView by id and attaches a debounced click
 * listener to the reload button that forwards to the fragment's onClick. unbind clears the fields,
 * detaches the listener, and can succeed only once.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

public class ChildVideoFragment_ViewBinding implements Unbinder {
  private ChildVideoFragment target;

  /**
   * Keeps the reload button after construction so unbind can remove its listener.
   */
  private View view1503;

  public ChildVideoFragment_ViewBinding(final ChildVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    View view;
    // Throws if the layout has no btn_Reload, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.btn_Reload, "method 'onClick'");
    view1503 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;

    // Removing the listener drops the anonymous class's reference to the fragment. view1503 is
    // then cleared as well.
    view1503.setOnClickListener(null);
    view1503 = null;
  }
}
