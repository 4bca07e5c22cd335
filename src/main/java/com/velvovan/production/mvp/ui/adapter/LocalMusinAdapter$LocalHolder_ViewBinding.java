/*
 * Connects a LocalHolder to six views of one local-music row, among them the SpectrumView and the
 * loading image, and unbind clears them again. The binding holds its holder only until unbind; a
 * second unbind throws.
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

public class LocalMusinAdapter$LocalHolder_ViewBinding implements Unbinder {
  private LocalMusinAdapter.LocalHolder target;

  public LocalMusinAdapter$LocalHolder_ViewBinding(LocalMusinAdapter.LocalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the item view or the view
    // there has another type, so the row layout must hold all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalMusinAdapter.LocalHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind takes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDown = null;
    target.llPlay = null;
    target.tvNum = null;
    target.spectrumView = null;
    target.imgLoad = null;
  }
}
