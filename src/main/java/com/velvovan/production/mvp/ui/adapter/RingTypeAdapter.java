/*
 * Shows the rings of one type as numbered rows in the ring-list layout. An adapter-wide state
 * decides whether a row offers the collect and set-ring areas or a download label. setList loads
 * the beans into mInfos and rebinds. Each RHolder.setData sets the action areas from state, then
 * the play indicators from isPlay and playPostion. Only after that does it fill in text and
 * listeners, and only if the bean passes a non-empty check. Every tap, including on the download
 * label, reaches one PublicAdapterOnclick with the tapped view, the bean and the position.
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
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.AnimatorUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.SpectrumView;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.RingTypeBean;

import java.util.ArrayList;
import java.util.List;

public class RingTypeAdapter extends DefaultAdapter<RingTypeBean> {
    /**
     * 0 shows the collection and set-ring areas; any other value swaps them for the download
     * label. Every bind reads it.
     */
    private int state = 0;
    private PublicAdapterOnclick<RingTypeBean> publicAdapterOnclick;
    /**
     * One animator for all rows: each bind either starts it on that row's spectrum (playPostion 2)
     * or stops it there.
     */
    private AnimatorUtils animatorUtils = new AnimatorUtils();

    public RingTypeAdapter() {
        super(new ArrayList<RingTypeBean>());
    }

    /**
     * Affects only rows bound afterwards. It triggers no rebind, so a caller that wants the
     * visible rows to change must refresh the adapter as well.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Listeners read this field at tap time, so replacing it affects rows already on screen.
     */
    public void setPublicAdapterOnclick(PublicAdapterOnclick<RingTypeBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Replaces all items with the given list and rebinds every visible row, so the positions
     * captured by the listeners stay current.
     */
    public void setList(List<RingTypeBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<RingTypeBean> getHolder(View v, int viewType) {
        return new RHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every viewType uses the same row layout, the one RingListAdapter and SynthesisAdapter
        // also use.
        return R.layout.item_ringlist;
    }

    class RHolder extends BaseHolder<RingTypeBean> {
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
        public void setData(RingTypeBean data, int position) {
            // Logs the current state on every bind.
            LogUtils.debugInfo("ssss " + state);
            // For example, after setState(1) each row bound shows the download label and hides the
            // collection and set-ring areas.
            if (ValidateUtils.isEmptyObjectOrString(state) || state == 0) {
                llSetRing.setVisibility(View.VISIBLE);
                llCollection.setVisibility(View.VISIBLE);
                tvDown.setVisibility(View.GONE);
            } else {
                llSetRing.setVisibility(View.GONE);
                llCollection.setVisibility(View.GONE);
                tvDown.setVisibility(View.VISIBLE);
            }

            // These run before the bean check, and the playPostion block below partly overrides
            // them. isPlay true with playPostion 1 leaves the rank and the spectrum both hidden.
            // isPlay false with playPostion 3 hides the rank that is shown here.
            if (data.isPlay()) {
                spectrumView.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.GONE);
            } else {
                spectrumView.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
            }

            // playPostion 2 runs the spectrum, and 3 swaps the rank for a rotating loading icon.
            // Any other value hides both and stops the shared animator if it runs on this row.
            if (data.getPlayPostion() == 2) {
                spectrumView.setVisibility(View.VISIBLE);
                animatorUtils.start(spectrumView);
                imgLoad.setVisibility(View.GONE);
                // Stops any rotation a previous bind left on this reused row.
                imgLoad.clearAnimation();
            } else if (data.getPlayPostion() == 3) {
                tvNum.setVisibility(View.GONE);
                imgLoad.setVisibility(View.VISIBLE);
                imgLoad.setImageResource(R.drawable.music_load);
                Animation rotate = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_circle_rotate);
                // A new rotation is loaded and started on each bind that reaches this branch.
                imgLoad.startAnimation(rotate);

                spectrumView.setVisibility(View.GONE);
                animatorUtils.stop(spectrumView);
            } else {
                spectrumView.setVisibility(View.GONE);
                animatorUtils.stop(spectrumView);
                imgLoad.setVisibility(View.GONE);
                imgLoad.clearAnimation();
            }

            // Only text and listeners depend on this check; the visibilities above are already
            // applied.
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // The rank is one-based: position 4 shows "5".
                tvNum.setText((position + 1) + "");
                tvName.setText(ValidateUtils.isCheck(data.getName()));
                // The separator is always inserted, for example "nick---desc".
                tvDes.setText(ValidateUtils.isCheck(data.getNickname()) + "---" + ValidateUtils.isCheck(data.getDescribe()));
                // Listeners are rebuilt on every bind and capture this bind's bean and position.
                // The null check means taps do nothing until a handler is set.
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

                // The download label gets its listener whatever the state, so it works as soon as
                // a state change and a rebind make it visible.
                tvDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publicAdapterOnclick != null) {
                            publicAdapterOnclick.ChildOnclick(tvDown, data, position);
                        }
                    }
                });

                // This adapter never changes llPlay's visibility, so it keeps what the layout
                // gives it.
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
