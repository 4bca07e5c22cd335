/*
 * Feeds VideoBean rows, inflated from item_video_list, to a RecyclerView. The backing list starts
 * empty, and setList replaces its whole contents. Each row is a VHolder whose image and name views
 * are filled by the matching view-binding class. setData then draws the cover image with rounded
 * corners and sets the name.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.GlideUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.entity.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends DefaultAdapter<VideoBean> {
    public VideoListAdapter() {
        super(new ArrayList<VideoBean>());
    }

    /**
     * Clearing first means the new items replace the old ones rather than being appended.
     * notifyDataSetChanged then rebinds every visible row. A null list would fail in addAll after
     * the old items were already gone.
     */
    public void setList(List<VideoBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<VideoBean> getHolder(View v, int viewType) {
        return new VHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_list;
    }

    /**
     * Holds the two row views that the view-binding class assigns by id. setData reads them each
     * time the row is reused for another position.
     */
    class VHolder extends BaseHolder<VideoBean> {

        @BindView(R.id.img_picture)
        ImageView imgPicture;
        @BindView(R.id.tv_name)
        TextView tvName;

        public VHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VideoBean data, int position) {
            // An item that fails this check leaves the reused row showing its previous image and
            // name.
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                GlideUtils.cornerTransform(itemView.getContext(), data.getCovingimg(), imgPicture, 15.0F);
                tvName.setText(ValidateUtils.isCheck(data.getName()));
            }
        }
    }
}
