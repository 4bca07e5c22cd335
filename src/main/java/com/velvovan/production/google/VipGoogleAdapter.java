/*
 * Shows each Google product as a list row with "$" plus its price and its name. The row whose
 * adapter position equals selPosition gets the red-tinted background and white text. Every other
 * row gets the grey background and black text.
 */
package com.velvovan.production.google;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.production.R;
import com.velvovan.production.google.http.entity.GoogleGoodsInfo;

public class VipGoogleAdapter extends BaseQuickAdapter<GoogleGoodsInfo.DataDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until setSelPosition is called.
     */
    private int selPosition;

    public VipGoogleAdapter() {
        super(R.layout.item_vip);
    }

    public void setSelPosition(int position) {
        this.selPosition = position;
        // Rebinds every row, so both the previously selected row and the newly selected row are
        // restyled.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoogleGoodsInfo.DataDTO item) {
        helper.setText(R.id.tv_quarterNum, "$" + item.getPrice());
        helper.setText(R.id.tv_quarter, item.getProductName());
        if (getItemPosition(item) == selPosition) {
            helper.setBackgroundResource(R.id.ll_quarter, R.drawable.rect_15_ff6666);
            helper.setTextColorRes(R.id.tv_quarterNum, R.color.white);
            helper.setTextColorRes(R.id.tv_quarter, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.ll_quarter, R.drawable.rect_15_f0f0f0);
            helper.setTextColorRes(R.id.tv_quarterNum, R.color.c_000000);
            helper.setTextColorRes(R.id.tv_quarter, R.color.c_000000);
        }

    }
}
