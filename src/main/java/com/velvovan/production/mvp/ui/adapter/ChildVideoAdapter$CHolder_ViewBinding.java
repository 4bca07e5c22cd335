/*
 * Connects a CHolder to four views of one item view by id, and unbind clears them again. The
 * binding drops its holder on unbind, so a second unbind throws.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class ChildVideoAdapter$CHolder_ViewBinding implements Unbinder {
  private ChildVideoAdapter.CHolder target;

  public ChildVideoAdapter$CHolder_ViewBinding(ChildVideoAdapter.CHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in its message.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    target.tvRingName = Utils.findRequiredViewAsType(source, R.id.tv_ringName, "field 'tvRingName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSetRing = Utils.findRequiredViewAsType(source, R.id.ll_setRing, "field 'llSetRing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChildVideoAdapter.CHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
    target.tvRingName = null;
    target.tvName = null;
    target.llSetRing = null;
  }
}
