/*
 * Binds VideoBean items into item_music_list rows through BaseQuickAdapter. Each accepted item
 * gets its cover loaded by GlideUtils with 15 as the corner argument, and its name set. A rejected
 * item leaves the row as it was last bound.
 */
package com.velvovan.production.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.GlideUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.entity.VideoBean;

public class MusicListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public MusicListAdapter() {
        super(R.layout.item_music_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        if (ValidateUtils.isNotEmptyObjectOrString(item)){
            GlideUtils.cornerTransform(getContext(), item.getCovingimg(), helper.getView(R.id.img_picture), 15);
            helper.setText(R.id.tv_name,ValidateUtils.isCheck(item.getName()));
        }
    }
}
