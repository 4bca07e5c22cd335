/*
 * Lists local music files with their play state. setList replaces the items, each row gets a
 * LocalHolder over item_localmusin, and setData chooses among the number, the spectrum and a
 * spinning loader from the item's isPlay flag and its playPostion value. The download and play
 * areas pass taps, with the item and its position, to the one PublicAdapterOnclick set on the
 * adapter. One AnimatorUtils serves every row and is started on a row whose playPostion is 2.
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
import com.velvovan.production.mvp.model.entity.LocalMusinBean;

import java.util.ArrayList;
import java.util.List;

public class LocalMusinAdapter extends DefaultAdapter<LocalMusinBean> {
    /**
     * Read when a tap happens; while null, taps do nothing, and a callback set later still reaches
     * rows that are already bound.
     */
    private PublicAdapterOnclick<LocalMusinBean> publicAdapterOnclick;
    /**
     * Shared by every row. Binding a row stops it only when it runs on that row's spectrum, so an
     * animation started by another row goes on.
     */
    private AnimatorUtils animatorUtils;

    public LocalMusinAdapter() {
        super(new ArrayList<>());
        animatorUtils = new AnimatorUtils();
    }

    public void setPublicAdapterOnclick(PublicAdapterOnclick<LocalMusinBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Clears and refills mInfos with the given items, then redraws every visible row; an empty
     * list leaves no rows.
     */
    public void setList(List<LocalMusinBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<LocalMusinBean> getHolder(View v, int viewType) {
        return new LocalHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_localmusin;
    }


    class LocalHolder extends BaseHolder<LocalMusinBean> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_down)
        TextView tvDown;
        @BindView(R.id.ll_play)
        LinearLayout llPlay;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.spectrumView)
        SpectrumView spectrumView;
        @BindView(R.id.img_load)
        ImageView imgLoad;

        public LocalHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LocalMusinBean data, int position) {
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {

                // isPlay makes the first choice between spectrum and number, and the playPostion
                // branches below can override it. For example, isPlay true with playPostion 3 ends
                // with the number and the spectrum hidden and only the loader spinning.
                if (data.isPlay()) {
                    spectrumView.setVisibility(View.VISIBLE);
                    tvNum.setVisibility(View.GONE);
                } else {
                    spectrumView.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                }

                // With playPostion 2 the spectrum shows even when isPlay is false, and the number
                // keeps the visibility isPlay gave it, so both can show at once.
                if (data.getPlayPostion() == 2) {
                    spectrumView.setVisibility(View.VISIBLE);
                    animatorUtils.start(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    // clearAnimation stops a rotation left over from an earlier binding of this
                    // holder to a row in state 3.
                    imgLoad.clearAnimation();
                } else if (data.getPlayPostion() == 3) {
                    tvNum.setVisibility(View.GONE);
                    imgLoad.setVisibility(View.VISIBLE);
                    imgLoad.setImageResource(R.drawable.music_load);
                    // Each bind in state 3 loads a fresh rotation from anim_circle_rotate and
                    // starts it on imgLoad.
                    Animation animation= AnimationUtils.loadAnimation(itemView.getContext(),R.anim.anim_circle_rotate);
                    imgLoad.startAnimation(animation);
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                } else {
                    // Any value other than 2 or 3 hides the spectrum and the loader and stops the
                    // shared animator if it runs on this row. The number then follows isPlay.
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }

                tvName.setText(ValidateUtils.isCheck(data.getName()));
                // The number is position + 1, so the first row shows "1".
                tvNum.setText((position + 1) + "");
                // Listeners are replaced on each bind and capture this bind's data and position.
                // The tapped view, tvDown or llPlay, tells the callback which action was chosen.
                tvDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != publicAdapterOnclick) {
                            publicAdapterOnclick.ChildOnclick(tvDown, data, position);
                        }
                    }
                });
                llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != publicAdapterOnclick) {
                            publicAdapterOnclick.ChildOnclick(llPlay, data, position);
                        }
                    }
                });
            }
        }
    }
}
