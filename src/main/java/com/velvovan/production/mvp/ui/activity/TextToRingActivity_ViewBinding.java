/*
 * Wires TextToRingActivity to its layout by finding each required view by id and storing it in the
 * activity's fields. Each of the four buttons gets a debouncing click listener that forwards to
 * the activity's onClick. The button views are kept in this binding so that unbind can detach
 * their listeners later. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind clears the activity's fields and the listeners, and it
 * throws if it is called twice.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds TextToRingActivity's views and click handlers; every button routes to onClick.
 */
public class TextToRingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind is detected.
   */
  private TextToRingActivity target;

  private View viewTvPlay;

  private View viewTvMake;

  private View viewTvMusicLibrary;

  private View viewTvImport;

  @UiThread
  public TextToRingActivity_ViewBinding(TextToRingActivity target) {
    // The decor view contains the inflated content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextToRingActivity_ViewBinding(final TextToRingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.sbRate = Utils.findRequiredViewAsType(source, R.id.sb_rate, "field 'sbRate'", SeekBar.class);
    target.sbPicth = Utils.findRequiredViewAsType(source, R.id.sb_picth, "field 'sbPicth'", SeekBar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvPicth = Utils.findRequiredViewAsType(source, R.id.tv_picth, "field 'tvPicth'", TextView.class);
    target.tvBgMusic = Utils.findRequiredViewAsType(source, R.id.tv_bgMusic, "field 'tvBgMusic'", TextView.class);
    // Buttons that only carry a click handler are not stored on the activity; this binding keeps
    // them solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onClick'");
    viewTvPlay = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap on make calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onClick'");
    viewTvMake = view;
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
    TextToRingActivity target = this.target;
    // A second unbind throws instead of dereferencing the views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recyclerView = null;
    target.stateView = null;
    target.sbRate = null;
    target.sbPicth = null;
    target.tvRate = null;
    target.tvPicth = null;
    target.tvBgMusic = null;

    // The anonymous listeners capture the activity, so they are removed so the released views no
    // longer hold a reference to it.
    viewTvPlay.setOnClickListener(null);
    viewTvPlay = null;
    viewTvMake.setOnClickListener(null);
    viewTvMake = null;
    viewTvMusicLibrary.setOnClickListener(null);
    viewTvMusicLibrary = null;
    viewTvImport.setOnClickListener(null);
    viewTvImport = null;
  }
}
