/*
 * Shows a list of dubbers with avatar, name, lock mark, selection highlight and a play or stop
 * icon. The adapter keeps two row indices across binds: usePostion for the selected row and
 * playPostion for the last row whose play icon was tapped. Row clicks move the selection by
 * flipping isUse on the old and new beans and redrawing both. Play clicks reset the previous row's
 * play status before reporting the new row to the listener.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.GlideUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.DubberBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends DefaultAdapter<DubberBean> {
    public PeopleAdapter() {
        super(new ArrayList<>());
    }
    private PublicAdapterOnclick<DubberBean> publicAdapterOnclick;

    public void setPublicAdapterOnclick(PublicAdapterOnclick<DubberBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }
    /**
     * Starts at 0, so the first row is treated as selected before any tap. setList resets neither
     * index, so both must still fit the new list.
     */
    private int usePostion=0;
    /**
     * -1 means no play icon has been tapped yet.
     */
    private int playPostion=-1;
    public void setList(List<DubberBean> list){
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<DubberBean> getHolder(View v, int viewType) {
        return new PHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_people;
    }

    class PHolder extends BaseHolder<DubberBean> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.tv_go)
        TextView tvGo;
        @BindView(R.id.img_lock)
        ImageView imgLock;
        @BindView(R.id.item)
        LinearLayout item;

        public PHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DubberBean data, int position) {
            if(ValidateUtils.isNotEmptyObjectOrString(data)){
                GlideUtils.cornerTransform(itemView.getContext(),data.getVoiceImages_1(),imgHead);
                tvGo.setText(data.getVoiceName());
                // The first row never shows the lock; later rows show it when isLock is false. For
                // example, position 2 with isLock false shows it, while position 0 never does.
                if(position>0 && !data.isLock()){
                    imgLock.setVisibility(View.VISIBLE);
                }else {
                    imgLock.setVisibility(View.GONE);
                }
                // The selected row gets primary-color text on one background drawable, and other
                // rows get black text on another.
                if(data.isUse()){
                    tvGo.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                    tvGo.setBackgroundResource(R.drawable.rect_15_44d7b6);
                }else {
                    tvGo.setTextColor(itemView.getContext().getResources().getColor(R.color.c_000000));
                    tvGo.setBackgroundResource(R.drawable.frame_44d7b6);
                }
                // play states 6 and 3 show the play icon, all others the stop icon
                if(data.getPlayStatus() == 6 || data.getPlayStatus() == 3){
                    GlideUtils.cornerTransform(itemView.getContext(), R.drawable.icon_bofang, imgPlay );
                }else {
                    GlideUtils.cornerTransform(itemView.getContext(),R.drawable.icon_stop, imgPlay );
                }
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The earlier row is set to status 3, which the check above draws as the
                        // play icon, and is rebound before the new index is stored. Tapping the
                        // same row again resets its own status to 3 before the listener runs.
                        if(playPostion>-1){
                            mInfos.get(playPostion).setPlayStatus(3);
                            notifyItemChanged(playPostion);
                        }
                        playPostion = position;
                        if(publicAdapterOnclick != null)
                            publicAdapterOnclick.ChildOnclick(imgPlay, data, position);
                    }
                });
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the old row before marking the new one means tapping the
                        // already selected row leaves it selected. Example: with row 0 selected, a
                        // tap on row 3 clears row 0, sets row 3, and usePostion becomes 3.
                        mInfos.get(usePostion).setUse(false);
                        notifyItemChanged(usePostion);
                        mInfos.get(position).setUse(true);
                        notifyItemChanged(position);
                        usePostion = position;
                        if(publicAdapterOnclick != null)
                            publicAdapterOnclick.ChildOnclick(tvGo, data, position);
                    }
                });
            }
        }
    }
}
