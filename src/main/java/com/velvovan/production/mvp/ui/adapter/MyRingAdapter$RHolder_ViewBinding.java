/*
 * Connects the views of one MyRingAdapter.RHolder row to its fields and releases them again. The
 * constructor looks up eight child views of the row by id and assigns them to the holder. unbind
 * nulls the same fields and the stored holder, so it can run only once per binding.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;
import com.velvovan.production.app.view.SpectrumView;

public class MyRingAdapter$RHolder_ViewBinding implements Unbinder {
  private MyRingAdapter.RHolder target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field when the id is absent from
   * source or the view is of another type, so the row layout must contain all eight ids.
   */
  public MyRingAdapter$RHolder_ViewBinding(MyRingAdapter.RHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_setRing, "field 'llSetRing'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRingAdapter.RHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same eight fields the constructor filled, so a view added to the holder has to
    // be added in both places.
    target.tvNum = null;
    target.tvName = null;
    target.tvDes = null;
    target.llMore = null;
    target.llSetRing = null;
    target.llPlay = null;
    target.spectrumView = null;
    target.imgLoad = null;
  }
}
