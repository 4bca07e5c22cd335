/*
 * Fills the view fields of a RecordFileAdapter.RecordFileVoder row from its item view and nulls
 * them again when unbound. Both methods touch the same eight fields, so a view added to the holder
 * needs handling in both.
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

public class RecordFileAdapter$RecordFileVoder_ViewBinding implements Unbinder {
  private RecordFileAdapter.RecordFileVoder target;

  /**
   * Lookups go by id inside source only. An absent id or a view of another class raises
   * IllegalStateException whose message quotes the field.
   */
  public RecordFileAdapter$RecordFileVoder_ViewBinding(RecordFileAdapter.RecordFileVoder target,
      View source) {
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
    RecordFileAdapter.RecordFileVoder target = this.target;
    // Only the first unbind succeeds; later calls throw because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
