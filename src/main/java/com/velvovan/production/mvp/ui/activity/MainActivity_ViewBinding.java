/*
 * Binds MainActivity's fragment container and its three tab labels. Each label is found once, cast
 * to TextView for the activity's field and given a debouncing listener that calls onClick with the
 * tapped view. The raw view is kept so unbind can detach that listener. unbind nulls the four
 * activity fields first, then removes the listeners and clears the stored views.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds MainActivity's container and its three tabs, each routed to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTvHome;

  private View viewTvRing;

  private View viewTvMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // One lookup serves both the field and the click handler, so the message names both in the
    // exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    // castView throws, naming the field, if tv_home is not a TextView.
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    viewTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view so onClick can tell the tabs apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ring, "field 'tvRing' and method 'onClick'");
    target.tvRing = Utils.castView(view, R.id.tv_ring, "field 'tvRing'", TextView.class);
    viewTvRing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onClick'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    viewTvMy = view;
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
    MainActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.tvHome = null;
    target.tvRing = null;
    target.tvMy = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvRing.setOnClickListener(null);
    viewTvRing = null;
    viewTvMy.setOnClickListener(null);
    viewTvMy = null;
  }
}
