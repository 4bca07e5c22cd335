/*
 * Wires GenerateActivity's name and description fields and its save button by id. Save taps are
 * routed to onClick through a debouncing listener. The constructor writes the activity's
 * package-private fields directly; unbind clears them and the listener, after which those fields
 * are null.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds GenerateActivity's two inputs and its save button.
 */
public class GenerateActivity_ViewBinding implements Unbinder {
  private GenerateActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity holds no field for the save
   * button.
   */
  private View viewTvSave;

  @UiThread
  public GenerateActivity_ViewBinding(GenerateActivity target) {
    // With no explicit root, lookups use the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateActivity_ViewBinding(final GenerateActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateActivity target = this.target;
    // A second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDes = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
