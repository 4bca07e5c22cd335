/*
 * Lists search keywords from SearchKeywordsBean items, one label per row. setList replaces the
 * adapter's items and rebinds. Each bind writes the bean's keyname into the row's label, and the
 * adapter sets up no click handling of its own.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.entity.SearchKeywordsBean;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends DefaultAdapter<SearchKeywordsBean> {


    public SearchListAdapter() {
        super(new ArrayList<SearchKeywordsBean>());
    }

    /**
     * Replaces the items rather than appending to them; an empty list clears all rows.
     */
    public void setList(List<SearchKeywordsBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<SearchKeywordsBean> getHolder(View v, int viewType) {
        return new SHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every viewType uses the search row layout.
        return R.layout.item_search;
    }

    class SHolder extends BaseHolder<SearchKeywordsBean> {
        @BindView(R.id.tv_tab)
        TextView tvTab;

        public SHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SearchKeywordsBean data, int position) {
            if (ValidateUtils.isNotEmptyObjectOrString(data)) {
                // The keyname passes through ValidateUtils.isCheck before it is shown.
                tvTab.setText(ValidateUtils.isCheck(data.getKeyname()));
            }

        }
    }
}
