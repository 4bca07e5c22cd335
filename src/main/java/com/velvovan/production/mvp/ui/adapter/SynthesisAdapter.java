/*
 * Shows search results as numbered rows in the shared ring-list layout, each with a name and a
 * description built from nickname and describe. Items arrive through setList, which replaces them,
 * or add, which appends one; both rebind every row. Each bind hides the spectrum, collection,
 * set-ring and download views. It then fills in the text and hooks the collection, set-ring and
 * download taps to the PublicAdapterOnclick set from outside.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.SpectrumView;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class SynthesisAdapter extends DefaultAdapter<ResultBean> {
    private int state = 0;
    /**
     * Read at tap time; while it is null, taps do nothing.
     */
    private PublicAdapterOnclick<ResultBean> publicAdapterOnclick;

    public SynthesisAdapter() {
        super(new ArrayList<ResultBean>());
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPublicAdapterOnclick(PublicAdapterOnclick<ResultBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    /**
     * Replaces all items; an empty list clears the rows.
     */
    public void setList(List<ResultBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end. The full notifyDataSetChanged rebinds every row, so with 3 items the new
     * bean appears fourth with rank 4.
     */
    public void add(ResultBean bean) {
        mInfos.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ResultBean> getHolder(View v, int viewType) {
        return new RHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every viewType shares the ring-list row layout.
        return R.layout.item_ringlist;
    }

    class RHolder extends BaseHolder<ResultBean> {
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

        public RHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ResultBean data, int position) {
            // These four are hidden on every bind, before the bean check, and nothing in this
            // adapter shows them again.
            spectrumView.setVisibility(View.GONE);
            llSetRing.setVisibility(View.GONE);
            llCollection.setVisibility(View.GONE);
            tvDown.setVisibility(View.GONE);

            // If the bean fails this check, the text and listeners are left untouched.
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // The rank is one-based: position 0 shows "1".
                tvNum.setText((position + 1) + "");
                tvName.setText(ValidateUtils.isCheck(data.getName()));
                // Both parts present gives "nickname---describe", and an empty description gives
                // the nickname alone. An empty nickname gives the description alone, or nothing.
                if (ValidateUtils.isNotEmptyString(data.getNickname()) && ValidateUtils.isNotEmptyString(data.getDescribe())) {
                    tvDes.setText(ValidateUtils.isCheck(data.getNickname()) + "---" + ValidateUtils.isCheck(data.getDescribe()));
                } else if (ValidateUtils.isNotEmptyString(data.getNickname()) && ValidateUtils.isEmptyString(data.getDescribe())) {
                    tvDes.setText(ValidateUtils.isCheck(data.getNickname()));
                } else {
                    tvDes.setText(ValidateUtils.isCheck(data.getDescribe()));
                }

                // Listeners are rebuilt on every bind and capture this bind's bean and position.
                // Each one passes its own view to the handler, so it can tell the three areas
                // apart.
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

                tvDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publicAdapterOnclick != null) {
                            publicAdapterOnclick.ChildOnclick(tvDown, data, position);
                        }
                    }
                });
            }
        }
    }
}
