/*
 * Handles the VIP purchase: the activity highlights the chosen plan and way to pay and relays each
 * choice to the injected VipPresenter. A plan tap calls getPrice with the plan's id string, and a
 * payment tap sets the presenter's type to "wx" or "ali". pay() then acts on whatever the
 * presenter holds at that moment. select only swaps background drawables, so the highlight matches
 * the presenter only because each click updates both. The getters and updata expose the price
 * labels, the Google grid and the remaining VIP days.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.di.component.DaggerVipComponent;
import com.velvovan.production.mvp.contract.VipContract;
import com.velvovan.production.mvp.presenter.VipPresenter;

/**
 * VIP purchase: month (id 5), season (6) or year (7), paid with WeChat or Alipay. In English mode
 * the presenter fills googleRv with the Google Play products instead and pays through Google Play.
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {

    @BindView(R.id.tv_vipDay)
    TextView tvVipDay;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_season)
    LinearLayout llSeason;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.tv_monthPrice)
    TextView tvMonthPrice;
    @BindView(R.id.tv_seasonPrice)
    TextView tvSeasonPrice;
    @BindView(R.id.tv_yearPrice)
    TextView tvYearPrice;
    @BindView(R.id.rv_google)
    RecyclerView rvGoogle;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_ali)
    TextView tvAli;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("开通会员");
        // Three columns for the Google products grid; a RecyclerView lays out no items until it
        // has a layout manager.
        rvGoogle.setLayoutManager(new GridLayoutManager(this, 3));
        // The presenter's default price is the year one, and its default way to pay is WeChat.
        select(llYear, llMonth, llSeason);
        select(tvWx, tvAli);
        // Fills the days label from whatever LoginUserUtlis holds when the screen opens.
        updata();
    }

    @OnClick({R.id.ll_month, R.id.ll_season, R.id.ll_year, R.id.tv_wx, R.id.tv_ali, R.id.tv_pay})
    protected void onClick(View view) {
        // Plan taps request a price and move the plan highlight, payment taps set type and move
        // their own highlight, and pay acts on the presenter's current state.
        switch (view.getId()) {
            case R.id.ll_month:
                mPresenter.getPrice("5");
                select(llMonth, llSeason, llYear);
                break;
            case R.id.ll_season:
                mPresenter.getPrice("6");
                select(llSeason, llMonth, llYear);
                break;
            case R.id.ll_year:
                mPresenter.getPrice("7");
                select(llYear, llMonth, llSeason);
                break;
            case R.id.tv_wx:
                // "wx" and "ali" are the only values this screen assigns to type.
                mPresenter.type = "wx";
                select(tvWx, tvAli);
                break;
            case R.id.tv_ali:
                mPresenter.type = "ali";
                select(tvAli, tvWx);
                break;
            case R.id.tv_pay:
                mPresenter.pay();
                break;
        }
    }

    /**
     * Marks the first view as chosen and the others as not.
     */
    private void select(View selected, View... others) {
        // Example: select(llSeason, llMonth, llYear) paints season with rect_15_ff6666 and resets
        // month and year to rect_15_f0f0f0, so one view in the group looks chosen.
        selected.setBackgroundResource(R.drawable.rect_15_ff6666);
        // Any number of other views can be passed, including none.
        for (View other : others) {
            other.setBackgroundResource(R.drawable.rect_15_f0f0f0);
        }
    }

    /**
     * This screen shows no loading state (the presenter uses a dialog), so both hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public TextView getMonthPrice() {
        return tvMonthPrice;
    }

    @Override
    public TextView getSeasonPrice() {
        return tvSeasonPrice;
    }

    @Override
    public TextView getYearPrice() {
        return tvYearPrice;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView googleRv() {
        // Arranged as three columns in initData; this class never puts items into it itself.
        return rvGoogle;
    }

    /**
     * Shows the VIP days the presenter has just stored.
     */
    @Override
    public void updata() {
        // The day count is read each time this runs, so calling updata again after the stored
        // value changes refreshes the label.
        tvVipDay.setText("会员剩余" + LoginUserUtlis.getVipDate() + "天");
    }
}
