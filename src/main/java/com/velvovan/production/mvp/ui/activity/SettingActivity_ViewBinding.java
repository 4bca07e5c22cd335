/*
 * Binds SettingActivity's language label and puts debouncing listeners on four rows that all
 * forward to onClick. Only tv_language is also stored on the activity; the four clickable views
 * are kept here so unbind() can detach their listeners after clearing the label field.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds SettingActivity's views and click handlers. unbind() reverses this and may run only once per
 * binding.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewTvLanguage;

  private View viewTvAgreement;

  private View viewTvPrivate;

  private View viewTvLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the tvLanguage field and its listener; castView throws an
    // IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_language, "field 'tvLanguage' and method 'onClick'");
    target.tvLanguage = Utils.castView(view, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    viewTvLanguage = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one quick double
    // tap opens one language dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement, privacy and logout rows are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClick'");
    viewTvPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewTvLogout = view;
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
    SettingActivity target = this.target;
    // A second unbind() throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;

    // Each listener captures the activity; removing it ends that reference.
    viewTvLanguage.setOnClickListener(null);
    viewTvLanguage = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
