/*
 * Connects the five views of a PeopleAdapter.PHolder row to its fields by id and clears them on
 * unbind.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class PeopleAdapter$PHolder_ViewBinding implements Unbinder {
  private PeopleAdapter.PHolder target;

  /**
   * Any missing id or wrong view type throws IllegalStateException with the quoted field name, so
   * the item layout must provide all five views.
   */
  public PeopleAdapter$PHolder_ViewBinding(PeopleAdapter.PHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'imgLock'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PeopleAdapter.PHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgPlay = null;
    target.tvGo = null;
    target.imgLock = null;
    target.item = null;
  }
}
