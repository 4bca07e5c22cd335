/*
 * Wires HomeFragment to its inflated view. Four views (two lists, the state view and the ad
 * container) go into the fragment's fields. Twelve more views are bound only for clicks, each
 * through a debouncing listener that hands the tapped view to target.onClick. The clickable views
 * are stored here, not in the fragment, so unbind() can detach their listeners after it has nulled
 * the four fields.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;

/**
 * Binds HomeFragment's lists, state view and ad container; the banner and every shortcut route to
 * onClick, which switches on the view id.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the binding is already released.
   */
  private HomeFragment target;
  /**
   * Each view* field only remembers a clickable view so unbind() can remove its listener; the
   * fragment has no field for any of them.
   */
  private View viewImgBanner;
  private View viewLlSynthesis;
  private View viewLlBeautify;
  private View viewLlRecord;
  private View viewLlTextToRing;
  private View viewLlTailoring;
  private View viewLlConvert;
  private View viewLlBlend;
  private View viewImgCollection;
  private View viewTvMore;
  private View viewTvSearch;
  private View viewLlSetRing;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // named class, so a layout that loses one of these views fails at bind time.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.rvRing = Utils.findRequiredViewAsType(source, R.id.rvRing, "field 'rvRing'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", FrameLayout.class);
    // The same pattern repeats for all twelve views: find, remember, then attach a listener that
    // captures the final target and passes the tapped view through unchanged.
    view = Utils.findRequiredView(source, R.id.img_banner, "method 'onClick'");
    viewImgBanner = view;
    // Taps in quick succession are filtered out by the debouncing base class before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_synthesis, "method 'onClick'");
    viewLlSynthesis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beautify, "method 'onClick'");
    viewLlBeautify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onClick'");
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_textToRing, "method 'onClick'");
    viewLlTextToRing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tailoring, "method 'onClick'");
    viewLlTailoring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_convert, "method 'onClick'");
    viewLlConvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blend, "method 'onClick'");
    viewLlBlend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collection, "method 'onClick'");
    viewImgCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setRing, "method 'onClick'");
    viewLlSetRing = view;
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
    HomeFragment target = this.target;
    // this.target is nulled before anything else, so a second unbind() throws here instead of
    // failing on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fragment fields that the constructor assigned are cleared; the clickable views
    // were never written to the fragment.
    target.rvVideo = null;
    target.rvRing = null;
    target.stateView = null;
    target.rlAd = null;

    // Each listener holds the fragment, and removing it means the views no longer keep the
    // fragment reachable.
    viewImgBanner.setOnClickListener(null);
    viewImgBanner = null;
    viewLlSynthesis.setOnClickListener(null);
    viewLlSynthesis = null;
    viewLlBeautify.setOnClickListener(null);
    viewLlBeautify = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
    viewLlTextToRing.setOnClickListener(null);
    viewLlTextToRing = null;
    viewLlTailoring.setOnClickListener(null);
    viewLlTailoring = null;
    viewLlConvert.setOnClickListener(null);
    viewLlConvert = null;
    viewLlBlend.setOnClickListener(null);
    viewLlBlend = null;
    viewImgCollection.setOnClickListener(null);
    viewImgCollection = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlSetRing.setOnClickListener(null);
    viewLlSetRing = null;
  }
}
