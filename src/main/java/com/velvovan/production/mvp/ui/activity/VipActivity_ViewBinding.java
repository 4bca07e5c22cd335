/*
 * Connects VipActivity to its layout. The constructor finds the day and price labels, the Google
 * list and six clickable views, writes them into the activity's fields, and gives each clickable
 * view a debouncing listener that passes the tapped view to target.onClick. The clickable views
 * are also kept in this object so unbind() can remove their listeners later. unbind() first nulls
 * the activity's fields and then clears the listeners.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds VipActivity's views and click handlers. unbind() reverses this and may run only once per
 * binding.
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to mean the binding is already
   * released.
   */
  private VipActivity target;

  /**
   * Each view* field holds a clickable view only so unbind() can take its listener off; nothing
   * else in this class reads them.
   */
  private View viewLlMonth;

  private View viewLlSeason;

  private View viewLlYear;

  private View viewTvWx;

  private View viewTvAli;

  private View viewTvPay;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // The window's decor view is the search root, so the content view must already be set and must
    // hold every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.tvVipDay = Utils.findRequiredViewAsType(source, R.id.tv_vipDay, "field 'tvVipDay'", TextView.class);
    target.tvMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_monthPrice, "field 'tvMonthPrice'", TextView.class);
    target.tvSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_seasonPrice, "field 'tvSeasonPrice'", TextView.class);
    target.tvYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_yearPrice, "field 'tvYearPrice'", TextView.class);
    target.rvGoogle = Utils.findRequiredViewAsType(source, R.id.rv_google, "field 'rvGoogle'", RecyclerView.class);
    // The view is found once, cast for the field and remembered, so the field, the listener and
    // the later cleanup all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onClick'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    viewLlMonth = view;
    // The listener captures target, so the view keeps the activity reachable until unbind() clears
    // it. Taps that come in quick succession are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season, "field 'llSeason' and method 'onClick'");
    target.llSeason = Utils.castView(view, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
    viewLlSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onClick'");
    target.llYear = Utils.castView(view, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    viewLlYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tvAli' and method 'onClick'");
    target.tvAli = Utils.castView(view, R.id.tv_ali, "field 'tvAli'", TextView.class);
    viewTvAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_pay has no field in the activity; it is bound only for its click, so it is never cast.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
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
    VipActivity target = this.target;
    // Clearing this.target before anything else means a second unbind() fails here instead of
    // hitting the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipDay = null;
    target.llMonth = null;
    target.llSeason = null;
    target.llYear = null;
    target.tvMonthPrice = null;
    target.tvSeasonPrice = null;
    target.tvYearPrice = null;
    target.rvGoogle = null;
    target.tvWx = null;
    target.tvAli = null;

    // Removing each listener drops the activity reference that the view held through the listener.
    viewLlMonth.setOnClickListener(null);
    viewLlMonth = null;
    viewLlSeason.setOnClickListener(null);
    viewLlSeason = null;
    viewLlYear.setOnClickListener(null);
    viewLlYear = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvAli.setOnClickListener(null);
    viewTvAli = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
