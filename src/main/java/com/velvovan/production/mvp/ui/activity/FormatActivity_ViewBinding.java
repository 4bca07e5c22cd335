/*
 * Looks up the list, the state view and the four option groups by id and stores them in the
 * activity. It then attaches debouncing click listeners to save, music library and import, all
 * routed to the activity's onClick. The three buttons are kept in fields so unbind() can remove
 * their listeners. unbind() also clears the activity's six view fields and throws if called twice.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds FormatActivity's list, state view, option groups and the three buttons that route to onClick.
 */
public class FormatActivity_ViewBinding implements Unbinder {
  private FormatActivity target;

  private View viewTvSave;

  private View viewTvMusicLibrary;

  private View viewTvImport;

  @UiThread
  public FormatActivity_ViewBinding(FormatActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormatActivity_ViewBinding(final FormatActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.rgFormat = Utils.findRequiredViewAsType(source, R.id.rg_format, "field 'rgFormat'", RadioGroup.class);
    target.rgAb = Utils.findRequiredViewAsType(source, R.id.rg_ab, "field 'rgAb'", RadioGroup.class);
    target.rgAr = Utils.findRequiredViewAsType(source, R.id.rg_ar, "field 'rgAr'", RadioGroup.class);
    target.rgAc = Utils.findRequiredViewAsType(source, R.id.rg_ac, "field 'rgAc'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    // Debouncing drops a repeated tap until clicks are enabled again on the main thread, so a
    // double tap on save calls onClick only once.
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
    FormatActivity target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on stateView skip their work.
    target.recyclerView = null;
    target.stateView = null;
    target.rgFormat = null;
    target.rgAb = null;
    target.rgAr = null;
    target.rgAc = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvMusicLibrary.setOnClickListener(null);
    viewTvMusicLibrary = null;
    viewTvImport.setOnClickListener(null);
    viewTvImport = null;
  }
}
