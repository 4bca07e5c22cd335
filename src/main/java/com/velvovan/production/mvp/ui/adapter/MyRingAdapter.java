/*
 * Displays a numbered list of ring entries and mirrors each entry's playback state in its row.
 * setList swaps in a new data set and redraws everything. Each RHolder then fills its row from one
 * MyRingBean, choosing between the number, an animated spectrum and a rotating loader from isPlay
 * and getPlayPostion. Taps on the more, play and set-ring areas are passed, with the entry and its
 * position, to the listener set through setPublicAdapterOnclick.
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

public class MyRingAdapter extends DefaultAdapter<MyRingBean> {
    /**
     * One instance serves every row; binding a row stops it only when it runs on that row's
     * spectrum.
     */
    private AnimatorUtils animatorUtils = new AnimatorUtils();
    /**
     * Starts empty; rows appear only after setList.
     */
    public MyRingAdapter() {
        super(new ArrayList<>());
    }
    /**
     * Stays null until set; while it is null, row taps do nothing.
     */
    private PublicAdapterOnclick<MyRingBean> publicAdapterOnclick;

    public void setPublicAdapterOnclick(PublicAdapterOnclick<MyRingBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Clears before adding, so the adapter holds exactly the given entries, then rebinds every
     * row.
     */
    public void setList(List<MyRingBean> list){
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<MyRingBean> getHolder(View v, int viewType) {
        return new RHolder(v);
    }

    /**
     * One layout for all rows, matching the single holder type returned by getHolder.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_myring;
    }

    class  RHolder extends BaseHolder<MyRingBean>{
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
        public RHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MyRingBean data, int position) {
            if(ValidateUtils.isNotEmptyObjectOrString(data)){
                // Shows one-based numbers: position 0 displays 1.
                tvNum.setText((position+1)+"");
                tvName.setText(ValidateUtils.isCheck(data.getTitle()));
                // A missing or empty duration shows a fixed placeholder text instead.
                if(ValidateUtils.isNotEmptyString(data.getTimelen())){
                    tvDes.setText(data.getTimelen());
                }else {
                    tvDes.setText("暂无");
                }
                // isPlay only sets the starting visibility; the playPostion branches below can
                // override it. For example, isPlay false with state 2 leaves both number and
                // spectrum visible, while isPlay true with state 3 hides both and shows the
                // loader.
                if(data.isPlay()){
                    spectrumView.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                }else {
                    spectrumView.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                }
                // State 2 animates the spectrum and removes any loader left on a reused row.
                if(data.getPlayPostion() == 2){
                    spectrumView.setVisibility(View.VISIBLE);
                    animatorUtils.start(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }else  if(data.getPlayPostion() == 3){
                    // State 3 hides the number and spins the loading image with a freshly loaded
                    // rotation, and stops the spectrum animation so it does not keep running on a
                    // hidden view.
                    tvNum.setVisibility(View.GONE);
                    imgLoad.setVisibility(View.VISIBLE);
                    imgLoad.setImageResource(R.drawable.music_load);
                    Animation rotate = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgLoad.startAnimation(rotate);
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                }else {
                    // Any other state hides both indicators and clears leftover animation, since a
                    // holder reused for another row may still carry that row's spectrum or
                    // rotation.
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }
                // Listeners are set again on each bind so they capture this bind's data and
                // position; the view passed first tells the listener which of the three areas was
                // tapped.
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
