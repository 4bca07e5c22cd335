/*
 * Connects SettingRingActivity's layout to the activity with ButterKnife. The constructor looks up
 * thirteen views by id and writes them into the activity's fields. It then gives fourteen
 * clickable views listeners that all forward to the activity's single onClick. Each clickable view
 * is also kept in a field of this object, because unbind must still reach it after the activity's
 * fields are nulled. Every lookup is required, so the layout must already be in place when this
 * object is built. unbind reverses both steps and may run only once.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;
import com.velvovan.production.app.view.DoubleSeekView;

/**
 * Binds SettingRingActivity's range views and the buttons that route to onClick.
 */
public class SettingRingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SettingRingActivity target;

  /**
   * Same view as target.imgPlay, held here as well so its listener can still be removed after
   * unbind has nulled the activity's field.
   */
  private View viewImgPlay;

  /**
   * The save button has no field on the activity, so this reference is the only one kept, and
   * unbind uses it to detach the listener.
   */
  private View viewTvSave;

  /**
   * This field and the eleven below hold the minus and plus buttons for the minute, second and
   * millisecond fields of both range ends. Each is kept only so unbind can reach it.
   */
  private View viewTvMinMinuteSub;

  private View viewTvMinMinuteAdd;

  private View viewTvMinSecondSub;

  private View viewTvMinSecondAdd;

  private View viewTvMinMillisecondSub;

  private View viewTvMinMillisecondAdd;

  private View viewTvMaxMinuteSub;

  private View viewTvMaxMinuteAdd;

  private View viewTvMaxSecondSub;

  private View viewTvMaxSecondAdd;

  private View viewTvMaxMillisecondSub;

  private View viewTvMaxMillisecondAdd;

  @UiThread
  public SettingRingActivity_ViewBinding(SettingRingActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRingActivity_ViewBinding(final SettingRingActivity target, View source) {
    this.target = target;

    // One local is reused for each click target in turn, and each value is copied to its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class. A layout change therefore fails here at startup rather
    // than showing up later as a null.
    target.doubleSeekView = Utils.findRequiredViewAsType(source, R.id.doubleSeekView, "field 'doubleSeekView'", DoubleSeekView.class);
    // imgPlay is bound here as a field and found again below as a click target; both lookups
    // return the same view.
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvMinMinute = Utils.findRequiredViewAsType(source, R.id.tv_minMinute, "field 'tvMinMinute'", TextView.class);
    target.tvMinSecond = Utils.findRequiredViewAsType(source, R.id.tv_minSecond, "field 'tvMinSecond'", TextView.class);
    target.tvMinMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_minMillisecond, "field 'tvMinMillisecond'", TextView.class);
    target.tvMaxMinute = Utils.findRequiredViewAsType(source, R.id.tv_maxMinute, "field 'tvMaxMinute'", TextView.class);
    target.tvMaxSecond = Utils.findRequiredViewAsType(source, R.id.tv_maxSecond, "field 'tvMaxSecond'", TextView.class);
    target.tvMaxMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_maxMillisecond, "field 'tvMaxMillisecond'", TextView.class);
    // tvName and tvDes get no click handler; they are only written into the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // findRequiredView skips the type check because only setOnClickListener, a plain View method,
    // is needed.
    view = Utils.findRequiredView(source, R.id.img_play, "method 'onClick'");
    viewImgPlay = view;
    // Every listener forwards to the same onClick, which must tell the buttons apart by view id.
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the listener
        // keeps the activity reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The minus and plus pairs follow in this order: min minute, min second, min millisecond, then
    // the same three for the max end.
    view = Utils.findRequiredView(source, R.id.tv_minMinuteSub, "method 'onClick'");
    viewTvMinMinuteSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minMinuteAdd, "method 'onClick'");
    viewTvMinMinuteAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minSecondSub, "method 'onClick'");
    viewTvMinSecondSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minSecondAdd, "method 'onClick'");
    viewTvMinSecondAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minMillisecondSub, "method 'onClick'");
    viewTvMinMillisecondSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minMillisecondAdd, "method 'onClick'");
    viewTvMinMillisecondAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxMinuteSub, "method 'onClick'");
    viewTvMaxMinuteSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxMinuteAdd, "method 'onClick'");
    viewTvMaxMinuteAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxSecondSub, "method 'onClick'");
    viewTvMaxSecondSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxSecondAdd, "method 'onClick'");
    viewTvMaxSecondAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxMillisecondSub, "method 'onClick'");
    viewTvMaxMillisecondSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maxMillisecondAdd, "method 'onClick'");
    viewTvMaxMillisecondAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one, since this is the only place the views
   * and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingRingActivity target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the check above catches any later call.
    this.target = null;

    // Nulling the activity's fields lets its views be released while the activity object lives on.
    // Code that reads these fields afterwards sees null.
    target.doubleSeekView = null;
    target.imgPlay = null;
    target.seekBar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMinMinute = null;
    target.tvMinSecond = null;
    target.tvMinMillisecond = null;
    target.tvMaxMinute = null;
    target.tvMaxSecond = null;
    target.tvMaxMillisecond = null;
    target.tvName = null;
    target.tvDes = null;

    // Listeners are removed through this object's own references, because the activity's imgPlay
    // field was already nulled above.
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvMinMinuteSub.setOnClickListener(null);
    viewTvMinMinuteSub = null;
    viewTvMinMinuteAdd.setOnClickListener(null);
    viewTvMinMinuteAdd = null;
    viewTvMinSecondSub.setOnClickListener(null);
    viewTvMinSecondSub = null;
    viewTvMinSecondAdd.setOnClickListener(null);
    viewTvMinSecondAdd = null;
    viewTvMinMillisecondSub.setOnClickListener(null);
    viewTvMinMillisecondSub = null;
    viewTvMinMillisecondAdd.setOnClickListener(null);
    viewTvMinMillisecondAdd = null;
    viewTvMaxMinuteSub.setOnClickListener(null);
    viewTvMaxMinuteSub = null;
    viewTvMaxMinuteAdd.setOnClickListener(null);
    viewTvMaxMinuteAdd = null;
    viewTvMaxSecondSub.setOnClickListener(null);
    viewTvMaxSecondSub = null;
    viewTvMaxSecondAdd.setOnClickListener(null);
    viewTvMaxSecondAdd = null;
    viewTvMaxMillisecondSub.setOnClickListener(null);
    viewTvMaxMillisecondSub = null;
    viewTvMaxMillisecondAdd.setOnClickListener(null);
    viewTvMaxMillisecondAdd = null;
  }
}
