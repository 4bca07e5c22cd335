/*
 * Connects EditBeautifyActivity to its layout. The constructor looks up nine views by id and
 * stores them in the activity's fields, then attaches a debouncing click listener to seven buttons
 * that all call the activity's single onClick. Each button is also kept in a field here so
 * unbind() can detach its listener later. unbind() undoes all of this once and refuses a second
 * call.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds EditBeautifyActivity's controls and the buttons that route to onClick.
 */
public class EditBeautifyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how a second unbind is detected.
   */
  private EditBeautifyActivity target;

  private View viewTvSave;

  private View viewTvMusicLibrary;

  private View viewTvImport;

  private View viewTvInAdd;

  private View viewTvInSub;

  private View viewTvOutAdd;

  private View viewTvOutSub;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public EditBeautifyActivity_ViewBinding(EditBeautifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBeautifyActivity_ViewBinding(final EditBeautifyActivity target, View source) {
    this.target = target;

    // view is reused for each button in turn; the per-button fields keep what unbind() needs.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.sbSpeech = Utils.findRequiredViewAsType(source, R.id.sb_speech, "field 'sbSpeech'", SeekBar.class);
    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sbVolume'", SeekBar.class);
    target.tvSpeech = Utils.findRequiredViewAsType(source, R.id.tv_speech, "field 'tvSpeech'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvInMinute = Utils.findRequiredViewAsType(source, R.id.tv_inMinute, "field 'tvInMinute'", TextView.class);
    target.tvInSecond = Utils.findRequiredViewAsType(source, R.id.tv_inSecond, "field 'tvInSecond'", TextView.class);
    target.tvOutMinute = Utils.findRequiredViewAsType(source, R.id.tv_outMinute, "field 'tvOutMinute'", TextView.class);
    target.tvOutSecond = Utils.findRequiredViewAsType(source, R.id.tv_outSecond, "field 'tvOutSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    // Debouncing drops a repeated tap until clicks are enabled again on the main thread, so a
    // quick double tap on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining buttons are wired the same way, and onClick tells them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.tv_inAdd, "method 'onClick'");
    viewTvInAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inSub, "method 'onClick'");
    viewTvInSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outAdd, "method 'onClick'");
    viewTvOutAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outSub, "method 'onClick'");
    viewTvOutSub = view;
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
    EditBeautifyActivity target = this.target;
    // A second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are cleared, the activity's null checks on stateView skip their work, and
    // the views are no longer referenced from the activity.
    target.stateView = null;
    target.sbSpeech = null;
    target.sbVolume = null;
    target.tvSpeech = null;
    target.tvVolume = null;
    target.tvInMinute = null;
    target.tvInSecond = null;
    target.tvOutMinute = null;
    target.tvOutSecond = null;

    // Removing the listeners drops the views' references to listeners that capture the activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvMusicLibrary.setOnClickListener(null);
    viewTvMusicLibrary = null;
    viewTvImport.setOnClickListener(null);
    viewTvImport = null;
    viewTvInAdd.setOnClickListener(null);
    viewTvInAdd = null;
    viewTvInSub.setOnClickListener(null);
    viewTvInSub = null;
    viewTvOutAdd.setOnClickListener(null);
    viewTvOutAdd = null;
    viewTvOutSub.setOnClickListener(null);
    viewTvOutSub = null;
  }
}
