/*
 * Looks up the required recyclerView in LatelyPlayActivity's window and stores it on the activity;
 * unbind nulls it. A missing or wrongly typed view makes the lookup throw at bind time rather than
 * later.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds LatelyPlayActivity's list. unbind() reverses this once.
 */
public class LatelyPlayActivity_ViewBinding implements Unbinder {
  private LatelyPlayActivity target;

  @UiThread
  public LatelyPlayActivity_ViewBinding(LatelyPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatelyPlayActivity_ViewBinding(LatelyPlayActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatelyPlayActivity target = this.target;
    // Guards against a second unbind, which would otherwise null an already-cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
