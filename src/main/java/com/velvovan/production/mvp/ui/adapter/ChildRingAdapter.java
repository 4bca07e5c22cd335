/*
 * Lists collected ring items. setList swaps the whole contents and refreshes, getHolder and
 * getLayoutId give each row an RHolder over item_childring, and RHolder.setData fills in the
 * number, name and description. Taps on the collection and set-ring areas go to the one
 * PublicAdapterOnclick set on the adapter, which receives the tapped view, the row's item and its
 * position.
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
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.CollectBean;

import java.util.ArrayList;
import java.util.List;

public class ChildRingAdapter extends DefaultAdapter<CollectBean> {
    /**
     * Read at tap time, so a callback set after rows are bound still gets their taps; while null,
     * taps do nothing.
     */
    private PublicAdapterOnclick<CollectBean> publicAdapterOnclick;

    public void setPublicAdapterOnclick(PublicAdapterOnclick<CollectBean> publicAdapterOnclick) {
        this.publicAdapterOnclick = publicAdapterOnclick;
    }

    public ChildRingAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Copies the given items into mInfos after clearing it, then notifyDataSetChanged rebinds
     * every visible row; an empty list leaves no rows.
     */
    public void setList(List<CollectBean> collectBeans) {
        mInfos.clear();
        mInfos.addAll(collectBeans);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<CollectBean> getHolder(View v, int viewType) {
        return new RHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_childring;
    }

    class RHolder extends BaseHolder<CollectBean> {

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

        public RHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CollectBean data, int position) {
            //注释下载
            tvDown.setVisibility(View.GONE);
            // The download view is hidden before this check, so every row hides it, accepted or
            // not. When the check rejects a row, the other views keep what an earlier binding of
            // this holder set.
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // Row numbers start at 1: position 0 shows "1".
                tvNum.setText((position + 1) + "");
                tvName.setText(ValidateUtils.isCheck(data.getName()));
                // Joins nickname and describe with three dashes: if isCheck returns Ann and Calm,
                // the text is Ann---Calm.
                tvDes.setText(ValidateUtils.isCheck(data.getNickname()) + "---" + ValidateUtils.isCheck(data.getDescribe()));
                // Each bind replaces the earlier listeners, and each new one captures this bind's
                // data and position. The tapped view tells the callback which action was chosen.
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
            }
        }
    }
}
