/*
 * Shows a numbered list of rings. Each row has a name, a description line, a play-state indicator
 * and three tappable areas. DefaultAdapter keeps the rows in mInfos, and setList replaces them and
 * asks for a full rebind. Each bind runs RHolder.setData, which works out the row's look from the
 * bean's isPlay flag and playPostion value. Taps go to one PublicAdapterOnclick set from outside,
 * together with the tapped view, the bean and the position.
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
import com.velvovan.production.mvp.model.entity.RingListBean;

import java.util.ArrayList;
import java.util.List;

public class RingListAdapter extends DefaultAdapter<RingListBean> {
    /**
     * Receives every row tap. It may stay null, and taps are then ignored.
     */
    private PublicAdapterOnclick<RingListBean> publicAdapterOnclick;
    /**
     * This single animator is shared by every row of the adapter; a row's stop call acts only when
     * it runs on that row's spectrum.
     */
    private AnimatorUtils animatorUtils = new AnimatorUtils();

    public RingListAdapter() {
        super(new ArrayList<RingListBean>());
    }

    /**
     * Can be set or replaced at any time. Click listeners read this field when tapped, not when
     * bound, so rows already on screen use the new handler.
     */
    public void setPublicAdapterOnclick(PublicAdapterOnclick<RingListBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Clears the adapter's items, then adds every element of the given list; an empty list leaves
     * no rows. notifyDataSetChanged rebinds the visible rows, which also refreshes the positions
     * that their click listeners capture.
     */
    public void setList(List<RingListBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<RingListBean> getHolder(View v, int viewType) {
        return new RHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_ringlist;
    }

    class RHolder extends BaseHolder<RingListBean> {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_collection)
        LinearLayout llCollection;
        @BindView(R.id.ll_setRing)
        LinearLayout llSetRing;
        @BindView(R.id.tv_down)
        TextView tvDown;
        @BindView(R.id.spectrumView)
        SpectrumView spectrumView;
        @BindView(R.id.ll_play)
        LinearLayout llPlay;
        @BindView(R.id.img_load)
        ImageView imgLoad;

        public RHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RingListBean data, int position) {
            // The download label is hidden on every bind, and this adapter gives it no listener.
            tvDown.setVisibility(View.GONE);
            // When the bean fails this check, no text, visibility below or listener in the row is
            // updated.
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // The rank is one-based: position 0 shows "1".
                tvNum.setText((position + 1) + "");
                tvName.setText(ValidateUtils.isCheck(data.getName()));
                // Here isPlay decides only the rank's visibility for good. The spectrum and the
                // loading icon are set again by every branch of the playPostion block below.
                if (data.isPlay()) {
                    tvNum.setVisibility(View.GONE);
                } else {
                    spectrumView.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                    imgLoad.setVisibility(View.GONE);
                }

                // For example, isPlay false with playPostion 3 hides the rank and shows the
                // spinning loading icon. isPlay true with playPostion 1 hides the rank, the
                // spectrum and the icon together.
                if (data.getPlayPostion() == 2) {
                    spectrumView.setVisibility(View.VISIBLE);
                    animatorUtils.start(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    // clearAnimation stops any rotation left on this reused row by an earlier
                    // bind.
                    imgLoad.clearAnimation();
                } else if (data.getPlayPostion() == 3) {
                    tvNum.setVisibility(View.GONE);
                    imgLoad.setVisibility(View.VISIBLE);
                    imgLoad.setImageResource(R.drawable.music_load);
                    // Each bind that lands here loads a new rotation and starts it.
                    Animation rotate = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                    imgLoad.startAnimation(rotate);

                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                } else {
                    spectrumView.setVisibility(View.GONE);
                    animatorUtils.stop(spectrumView);
                    imgLoad.setVisibility(View.GONE);
                    imgLoad.clearAnimation();
                }

                // The separator is always added: nickname "nick" and describe "desc" show
                // "nick---desc".
                tvDes.setText(ValidateUtils.isCheck(data.getNickname()) + "---" + ValidateUtils.isCheck(data.getDescribe()));
                // Listeners are replaced on every bind and capture this bind's bean and position.
                // Each one passes its own view, so the handler can tell which area was tapped.
                llCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publicAdapterOnclick != null) {
                            publicAdapterOnclick.ChildOnclick(llCollection, data, position);
                        }
                    }
                });
                llSetRing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publicAdapterOnclick != null) {
                            publicAdapterOnclick.ChildOnclick(llSetRing, data, position);
                        }
                    }
                });
                llPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publicAdapterOnclick != null) {
                            publicAdapterOnclick.ChildOnclick(llPlay, data, position);
                        }
                    }
                });
            }
        }

    }
}
