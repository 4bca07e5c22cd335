/*
 * Shows collected video items as rows. setList replaces the contents, each row gets a CHolder over
 * item_child_ring, and setData loads the cover with rounded corners and sets the ring name and the
 * nickname. Only the set-ring area takes taps; they go to the single PublicAdapterOnclick set on
 * the adapter, with the view, the item and the position.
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
import com.velvovan.production.mvp.model.entity.CollectBean;

import java.util.ArrayList;
import java.util.List;

public class ChildVideoAdapter extends DefaultAdapter<CollectBean> {
    /**
     * Read when a tap happens, so it can be set before or after rows are bound; while null, taps
     * are ignored.
     */
    private PublicAdapterOnclick<CollectBean> publicAdapterOnclick;

    public void setPublicAdapterOnclick(PublicAdapterOnclick<CollectBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    public ChildVideoAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Clears and refills mInfos with the given items, then redraws all rows; an empty list leaves
     * the adapter with no rows.
     */
    public void setList(List<CollectBean> videoBeans) {
        mInfos.clear();
        mInfos.addAll(videoBeans);
        notifyDataSetChanged();
    }


    @Override
    public BaseHolder<CollectBean> getHolder(View v, int viewType) {
        return new CHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_ring;
    }

    class CHolder extends BaseHolder<CollectBean> {
        @BindView(R.id.img_picture)
        ImageView imgPicture;
        @BindView(R.id.tv_ringName)
        TextView tvRingName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_setRing)
        LinearLayout llSetRing;

        public CHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CollectBean data, int position) {
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // Hands the getCovingimg value to GlideUtils with the row's context and 15 as the
                // corner argument.
                GlideUtils.cornerTransform(itemView.getContext(), data.getCovingimg(), imgPicture, 15);
                tvRingName.setText(ValidateUtils.isCheck(data.getName()));
                tvName.setText(ValidateUtils.isCheck(data.getNickname()));
                llSetRing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at tap time; data is the item captured when this
                        // row was bound.
                        if (publicAdapterOnclick != null && ValidateUtils.isNotEmptyObjectOrString(data)) {
                            publicAdapterOnclick.ChildOnclick(llSetRing, data, position);
                        }
                    }
                });
            }
        }
    }
}
