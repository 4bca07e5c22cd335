/*
 * Connects an RHolder to the views of one item view: the constructor looks up six views by id in
 * the source and stores them on the holder, and unbind clears those fields again. After unbind the
 * binding keeps no holder, so it cannot be used a second time.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class ChildRingAdapter$RHolder_ViewBinding implements Unbinder {
  private ChildRingAdapter.RHolder target;

  public ChildRingAdapter$RHolder_ViewBinding(ChildRingAdapter.RHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent or the
    // view there has another type, so the row layout must hold all six ids.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_setRing, "field 'llSetRing'", LinearLayout.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildRingAdapter.RHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind takes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvDes = null;
    target.llCollection = null;
    target.llSetRing = null;
    target.tvDown = null;
  }
}
