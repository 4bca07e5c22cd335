/*
 * Shows each VideoDetailsBean.VideoList entry as a row inflated from item_music_list, drawing its
 * image with rounded corners and setting its name text. BaseQuickAdapter calls convert once for
 * each row it binds, passing that row's item.
 */
package com.velvovan.production.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.GlideUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.entity.VideoDetailsBean;

public class VideoDetailsAdapter extends BaseQuickAdapter<VideoDetailsBean.VideoList, BaseViewHolder> {
    public VideoDetailsAdapter() {
        super(R.layout.item_music_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsBean.VideoList item) {
        // When the item fails this check the row is left as it is, so a recycled view keeps the
        // image and text it last showed.
        if (ValidateUtils.isNotEmptyObjectOrString(item)) {
            GlideUtils.cornerTransform(getContext(), item.getVideoimg(), helper.getView(R.id.img_picture), 15.0F);
            helper.setText(R.id.tv_name, ValidateUtils.isCheck(item.getVideoname()));
        }
    }
}
