/*
 * Binds VideoDetailsActivity's eight views by id and attaches debounced click listeners to the
 * play image and to the collect and set-ring buttons. All three listeners forward to the
 * activity's onClick. img_play is both a field and a click target, so it is found once, cast to
 * ImageView for the field, and also kept for its listener. unbind nulls the fields and detaches
 * the three listeners, and it throws if run a second time.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;
import com.velvovan.production.app.videoPlayUtils.BarVideoView;

/**
 * Binds VideoDetailsActivity's player views and its play, collect and set-ring clicks. unbind()
 * reverses this once.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private VideoDetailsActivity target;

  private View viewImgPlay;

  private View viewTvCollect;

  private View viewTvSetRing;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Searches the decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", BarVideoView.class);
    // The description names both uses, so a failed lookup reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    // castView throws if the view under img_play is not an ImageView.
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    viewImgPlay = view;
    // Repeat taps are ignored until the main thread has handled the first one, so a fast double
    // tap toggles play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Collect and set-ring have no fields on the activity; only this binding keeps their views,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setRing, "method 'onClick'");
    viewTvSetRing = view;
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
    VideoDetailsActivity target = this.target;
    // This guard stops a second call before it reaches the listener views that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideo = null;
    target.videoView = null;
    target.imgPlay = null;
    target.tvPosition = null;
    target.seekBar = null;
    target.tvDuration = null;
    target.tvName = null;
    target.recyclerView = null;

    // Each listener captures the activity, so it is removed so the views stop holding the
    // activity.
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvSetRing.setOnClickListener(null);
    viewTvSetRing = null;
  }
}
