/*
 * Looks up MusicLibraryActivity's required MagicIndicator and ViewPager by id and assigns them to
 * the activity. Binding throws if either view is missing or of another type. unbind clears both
 * once and throws if called again.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds MusicLibraryActivity's tab row and pager.
 */
public class MusicLibraryActivity_ViewBinding implements Unbinder {
  private MusicLibraryActivity target;

  @UiThread
  public MusicLibraryActivity_ViewBinding(MusicLibraryActivity target) {
    // The default root is the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicLibraryActivity_ViewBinding(MusicLibraryActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
