/*
 * Wraps a list of strings for a DefaultAdapter; the constructor passes the caller's list to the
 * superclass, and FHolder is a holder for string rows built on an item view.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FormatAdapter extends DefaultAdapter<String> {


    public FormatAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }


    class FHolder extends BaseHolder<String> {

        public FHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String s, int position) {
        }
    }
}
