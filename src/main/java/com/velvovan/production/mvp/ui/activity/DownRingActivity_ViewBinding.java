/*
 * Connects DownRingActivity to its layout. The constructor binds viewPager, then looks up tv_ring
 * and tv_video once each. Each of those views serves both as a TextView field and as a click
 * source with a debounced listener routed to onClick. Both clicked views are also kept in fields
 * so unbind can detach their listeners. unbind may run only once. It nulls the activity's three
 * view fields and drops the kept views, and a second call throws.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class DownRingActivity_ViewBinding implements Unbinder {
  private DownRingActivity target;

  private View view2131296894;

  private View view2131296916;

  @UiThread
  public DownRingActivity_ViewBinding(DownRingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownRingActivity_ViewBinding(final DownRingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_ring, "field 'tvRing' and method 'onClick'");
    // castView fails if the view with this id is not a TextView.
    target.tvRing = Utils.castView(view, R.id.tv_ring, "field 'tvRing'", TextView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131296916 = view;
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
    DownRingActivity target = this.target;
    // A null target marks bindings already cleared, so calling unbind again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvRing = null;
    target.tvVideo = null;

    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
  }
}
