/*
 * Attaches MyFragment to its inflated view. The VIP label and the pager go straight into fields.
 * The two tab labels go into fields and also get click listeners, while the settings and recently
 * played entries get listeners only. Every listener debounces and forwards the view to
 * target.onClick. unbind() nulls the four fields and then removes each stored listener.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds MyFragment's label, tabs and pager; the tabs and both entries route to onClick.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is detected.
   */
  private MyFragment target;

  /**
   * The four view* fields are kept only so unbind() can detach their listeners.
   */
  private View viewTvV1;

  private View viewTvV2;

  private View viewTvSetting;

  private View viewTvLately;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the listener; castView throws IllegalStateException if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_v1, "field 'tvV1' and method 'onClick'");
    target.tvV1 = Utils.castView(view, R.id.tv_v1, "field 'tvV1'", TextView.class);
    viewTvV1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_v2, "field 'tvV2' and method 'onClick'");
    target.tvV2 = Utils.castView(view, R.id.tv_v2, "field 'tvV2'", TextView.class);
    viewTvV2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_setting and tv_lately have no fields in the fragment, so they are found but not cast.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lately, "method 'onClick'");
    viewTvLately = view;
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
    MyFragment target = this.target;
    // Cleared first, so calling unbind() twice throws here rather than touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVip = null;
    target.viewPager = null;
    target.tvV1 = null;
    target.tvV2 = null;

    // Removing each listener drops the fragment reference that the listener captured.
    viewTvV1.setOnClickListener(null);
    viewTvV1 = null;
    viewTvV2.setOnClickListener(null);
    viewTvV2 = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvLately.setOnClickListener(null);
    viewTvLately = null;
  }
}
