/*
 * Connects a VideoListAdapter.VHolder to its row views. The constructor looks up the image and
 * name views by id in the row and stores them in the holder's fields. unbind clears those fields
 * and can succeed only once for each binding object.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class VideoListAdapter$VHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.VHolder target;

  public VideoListAdapter$VHolder_ViewBinding(VideoListAdapter.VHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has a different
    // type, naming the field in the message.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.VHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
    target.tvName = null;
  }
}
