package com.velvovan.production.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.AnimatorUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.model.entity.ResultBean;

/**
 * A single AnimatorUtils is shared by all rows. Binding a row whose playPostion is not 2 stops it
 * when it runs on that row's spectrum.
 */
public class LatelyPlayAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {
    private AnimatorUtils animatorUtils;

    public LatelyPlayAdapter() {
        super(R.layout.item_late_play);
        animatorUtils = new AnimatorUtils();
        // A tap on a row reaches the presenter's item-child listener, which plays it.
        addChildClickViewIds(R.id.item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResultBean item) {
        if (ValidateUtils.isNotEmptyObjectOrString(item)) {
            if (item.isPlay()) {
                // setGone with true hides the view. A playing row shows the spectrum in place of
                // its number.
                helper.setGone(R.id.spectrumView, false);
                helper.setGone(R.id.tv_num, true);
            } else {
                helper.setGone(R.id.spectrumView, true);
                helper.setGone(R.id.tv_num, false);
            }

            if (item.getPlayPostion() == 2) {
                // Starts the shared animator on this row's spectrum view. Only playPostion 2 does
                // this.
                animatorUtils.start(helper.getView(R.id.spectrumView));
            } else {
                animatorUtils.stop(helper.getView(R.id.spectrumView));
            }

            // The rank is found by looking up the item, plus one, so the first item shows "1".
            helper.setText(R.id.tv_num, "" + (getItemPosition(item) + 1));
            helper.setText(R.id.tv_name, ValidateUtils.isCheck(item.getName()));
            helper.setText(R.id.tv_des, ValidateUtils.isCheck(item.getNickname()) + "---" + ValidateUtils.isCheck(item.getDescribe()));
        }
    }
}
