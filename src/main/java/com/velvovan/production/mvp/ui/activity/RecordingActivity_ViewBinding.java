/*
 * Wires RecordingActivity to its layout: the constructor looks up fourteen views by id and stores
 * them in the activity's fields, then gives seven buttons a debouncing click listener that
 * forwards the clicked view to onClick. Each button is also kept in a private field so unbind()
 * can detach its listener. unbind() nulls its own target first, then the activity's view fields,
 * then the listeners.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;
import com.velvovan.production.app.view.AudioView;
import com.velvovan.production.app.view.RecordView;

/**
 * Binds RecordingActivity's views and click handlers; every button routes to onClick.
 */
public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); its null value is what marks the binding as already released.
   */
  private RecordingActivity target;

  /**
   * The seven view fields exist only so unbind() can remove the listeners set here; nothing else
   * in this class reads them.
   */
  private View viewImgRecord;

  private View viewImgPlay;

  private View viewTvSave;

  private View viewTvReset;

  private View viewTvMaterial;

  private View viewTvMusicLibrary;

  private View viewTvImport;

  @UiThread
  public RecordingActivity_ViewBinding(RecordingActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout change shows up here at bind time and not
    // later as a null.
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", RecordView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.imgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'imgRecord'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audioView, "field 'audioView'", AudioView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb1, "field 'sb1'", SeekBar.class);
    target.tvVol1 = Utils.findRequiredViewAsType(source, R.id.tv_vol1, "field 'tvVol1'", TextView.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", SeekBar.class);
    target.tvVol2 = Utils.findRequiredViewAsType(source, R.id.tv_vol2, "field 'tvVol2'", TextView.class);
    target.tvBgMusic = Utils.findRequiredViewAsType(source, R.id.tv_bgMusic, "field 'tvBgMusic'", TextView.class);
    // img_record is looked up again as a plain View for its listener; the description string is
    // used only in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onClick'");
    viewImgRecord = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on any debounced view until the main
    // thread re-enables them after the current click, so a fast double tap on record reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onClick picks the action by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "method 'onClick'");
    viewImgPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onClick'");
    viewTvMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_musicLibrary, "method 'onClick'");
    viewTvMusicLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import, "method 'onClick'");
    viewTvImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target is already null.
    RecordingActivity target = this.target;
    // A second unbind() reaches this check with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields and its accessors return null.
    target.recordView = null;
    target.llRecord = null;
    target.llPlay = null;
    target.imgRecord = null;
    target.imgPlay = null;
    target.tvTitle = null;
    target.audioView = null;
    target.etContent = null;
    target.tvSpeak = null;
    target.sb1 = null;
    target.tvVol1 = null;
    target.sb2 = null;
    target.tvVol2 = null;
    target.tvBgMusic = null;

    // Removing each listener drops the reference the view held to the activity through the
    // captured target.
    viewImgRecord.setOnClickListener(null);
    viewImgRecord = null;
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvMusicLibrary.setOnClickListener(null);
    viewTvMusicLibrary = null;
    viewTvImport.setOnClickListener(null);
    viewTvImport = null;
  }
}
