/*
 * Connects each view of a ring-list row to the matching field of RingListAdapter.RHolder, and
 * later lets go of them. The constructor looks up nine views by id inside the row's root view and
 * stores each one on the holder. unbind may run only once: it drops the held holder and then nulls
 * those nine fields.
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

public class RingListAdapter$RHolder_ViewBinding implements Unbinder {
  private RingListAdapter.RHolder target;

  public RingListAdapter$RHolder_ViewBinding(RingListAdapter.RHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another class. So a layout that lacks one of these ids fails here, not on first
    // use.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_setRing, "field 'llSetRing'", LinearLayout.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
  }

  @Override
  public void unbind() {
    RingListAdapter.RHolder target = this.target;
    // The stored holder doubles as the bound flag, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder stops referencing the row's views, even if the holder
    // object lives on.
    target.tvNum = null;
    target.tvName = null;
    target.tvDes = null;
    target.llCollection = null;
    target.llSetRing = null;
    target.tvDown = null;
    target.spectrumView = null;
    target.llPlay = null;
    target.imgLoad = null;
  }
}
