/*
 * Finds the rvVideo and rvMusic RecyclerViews in the window and stores them on the activity;
 * unbind clears both and the target and throws on a second call. Either lookup throws if the
 * layout lacks the id or holds another view type there.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds VideoListActivity's two grids. unbind() reverses this once.
 */
public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rvMusic, "field 'rvMusic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.rvMusic = null;
  }
}
