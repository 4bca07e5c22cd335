/*
 * Lists recorded files as numbered rows, each showing its title, a fixed description and a
 * playback indicator taken from the bean's isPlay and getPlayPostion. setList replaces the data
 * and rebinds all rows. RecordFileVoder fills each row and hands taps on its more, play and
 * set-ring areas to the listener along with the bean and position. The adapter's single
 * AnimatorUtils is started on the spectrum of rows in state 2.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.AnimatorUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.SpectrumView;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.MyRingBean;

import java.util.ArrayList;
import java.util.List;

public class RecordFileAdapter extends DefaultAdapter<MyRingBean> {
    /**
     * Shared by all rows of this adapter; a row's binding stops it only when it runs on that row's
     * spectrum.
     */
    private AnimatorUtils animatorUtils = new AnimatorUtils();
    /**
     * Begins with an empty list; setList supplies the rows.
     */
    public RecordFileAdapter() {
        super(new ArrayList<>());
    }
    /**
     * Null until setPublicAdapterOnclick is called; row taps are dropped while it is null.
     */
    private PublicAdapterOnclick<MyRingBean> publicAdapterOnclick;

    public void setPublicAdapterOnclick(PublicAdapterOnclick<MyRingBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Clear-then-add keeps only the new entries; notifyDataSetChanged then redraws every row.
     */
    public void setList(List<MyRingBean> list){
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<MyRingBean> getHolder(View v, int viewType) {
        return new RecordFileVoder(v);
    }

    /**
     * viewType is ignored: every row uses this layout, bound by the single holder type from
     * getHolder.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record_file;
    }

    class  RecordFileVoder extends BaseHolder<MyRingBean>{
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.ll_setRing)
        LinearLayout llSetRing;
        @BindView(R.id.ll_play)
        LinearLayout llPlay;
        @BindView(R.id.spectrumView)
        SpectrumView spectrumView;
        @BindView(R.id.img_load)
        ImageView imgLoad;

        public RecordFileVoder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MyRingBean data, int position) {
            if(ValidateUtils.isNotEmptyObjectOrString(data)){
                // The number shown is position plus one, so the third row reads 3.
                tvNum.setText((position+1)+"");
                tvName.setText(ValidateUtils.isCheck(data.getTitle()));
                // Every row shows the same fixed description; the bean is not consulted.
                tvDes.setText("暂无描述");
                // Sets a baseline from isPlay that the state checks below may change. isPlay true
                // with state 2 keeps the spectrum shown and animated, while with state 3 the
                // loader replaces it.
                if(data.isPlay()){
                    spectrumView.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                }else {
                    spectrumView.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                }
                if(data.getPlayPostion() == 2){
                    spectrumView.setVisibility(View.VISIBLE);
                    animatorUtils.start(spectrumView);
                    // Hiding the loader and clearing its animation matters on reused holders that
                    // last showed state 3.
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }else  if(data.getPlayPostion() == 3){
                    // In the loading state, both number and spectrum are hidden and a freshly
                    // loaded rotation spins the loader.
                    tvNum.setVisibility(View.GONE);
                    imgLoad.setVisibility(View.VISIBLE);
                    imgLoad.setImageResource(R.drawable.music_load);
                    Animation rotate = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgLoad.startAnimation(rotate);
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                }else {
                    // Any state other than 2 or 3 stops the spectrum and the loader. For example,
                    // with isPlay true and state 0, neither the number nor the spectrum stays
                    // visible.
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }
                // Handlers are registered again on each bind so they refer to this bind's bean and
                // position; the first argument tells the listener which area was tapped.
                llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(publicAdapterOnclick != null)
                            publicAdapterOnclick.ChildOnclick(llMore, data, position);
                    }
                });
                llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(publicAdapterOnclick != null)
                            publicAdapterOnclick.ChildOnclick(llPlay, data, position);
                    }
                });
                llSetRing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(publicAdapterOnclick != null)
                            publicAdapterOnclick.ChildOnclick(llSetRing, data, position);
                    }
                });
            }
        }
    }

}
