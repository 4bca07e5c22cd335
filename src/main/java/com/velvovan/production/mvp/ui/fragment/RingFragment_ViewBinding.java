/*
 * Wires RingFragment to its layout: the constructor looks up the indicator, pager and ad container
 * in the inflated view and writes them into the fragment's package-visible fields, and unbind
 * writes null back so the fragment stops holding those views.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds RingFragment's tab row, pager and ad container.
 */
public class RingFragment_ViewBinding implements Unbinder {
  private RingFragment target;

  public RingFragment_ViewBinding(RingFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RingFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.flAd = null;
  }
}
