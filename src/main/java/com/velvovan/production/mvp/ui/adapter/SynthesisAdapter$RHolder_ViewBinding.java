/*
 * Connects the seven views of a result row to the fields of SynthesisAdapter.RHolder, and releases
 * them again. The constructor finds each view by id under the row's root view. unbind first drops
 * the held holder and then nulls the seven fields, so it works only once.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;
import com.velvovan.production.app.view.SpectrumView;

public class SynthesisAdapter$RHolder_ViewBinding implements Unbinder {
  private SynthesisAdapter.RHolder target;

  public SynthesisAdapter$RHolder_ViewBinding(SynthesisAdapter.RHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw with the field named.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_setRing, "field 'llSetRing'", LinearLayout.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
  }

  @Override
  public void unbind() {
    SynthesisAdapter.RHolder target = this.target;
    // The held holder marks the binding as live, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvDes = null;
    target.llCollection = null;
    target.llSetRing = null;
    target.tvDown = null;
    target.spectrumView = null;
  }
}
