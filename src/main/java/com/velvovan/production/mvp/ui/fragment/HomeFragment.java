/*
 * Home screen with two RecyclerViews, a banner, an ad container and a grid of tool entries, all
 * inside a MultiStateView. After Dagger injects the presenter, initData asks it for videos, the
 * ring list and the banner. The presenter reaches the lists and the ad container through the
 * getter methods. Clicks open other activities, most of them through RxPermissionsUtils.file, and
 * two entries first require a stored user id. When the fragment is hidden, the presenter's onPause
 * is called.
 */
package com.velvovan.production.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.utils.permission.RxPermissionsUtils;
import com.velvovan.production.di.component.DaggerHomeComponent;
import com.velvovan.production.mvp.contract.HomeContract;
import com.velvovan.production.mvp.presenter.HomePresenter;
import com.velvovan.production.mvp.ui.activity.BlendActivity;
import com.velvovan.production.mvp.ui.activity.DownRingActivity;
import com.velvovan.production.mvp.ui.activity.EditBeautifyActivity;
import com.velvovan.production.mvp.ui.activity.FormatActivity;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.RecordingActivity;
import com.velvovan.production.mvp.ui.activity.SearchActivity;
import com.velvovan.production.mvp.ui.activity.SynthesisActivity;
import com.velvovan.production.mvp.ui.activity.TailoringActivity;
import com.velvovan.production.mvp.ui.activity.TextToRingActivity;
import com.velvovan.production.mvp.ui.activity.VideoListActivity;
import com.velvovan.production.mvp.ui.activity.WebActivity;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    /**
     * The RecyclerView handed to the presenter through getRvVideoList.
     */
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.rvRing)
    RecyclerView rvRing;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    /**
     * Container returned by getAdControls for the presenter to place ad content in.
     */
    @BindView(R.id.rl_ad)
    FrameLayout rlAd;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    /**
     * Sets mPresenter, which initData, onClick's targets and onHiddenChanged rely on.
     * onHiddenChanged still checks it for null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Sends three independent requests in this order. Because hideLoading always switches to
     * CONTENT, the first one that leads to hideLoading reveals the screen even while the others
     * are still pending.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getVideo();
        mPresenter.getRingList();
        mPresenter.loadBanner();

    }

    /**
     * Twelve ids share this handler. ll_record, tv_search and img_collection open their activity
     * directly. The other nine go through RxPermissionsUtils.file with the target class, and
     * ll_textToRing, ll_setRing and img_banner are also gated on a stored user id.
     */
    @OnClick({R.id.img_banner, R.id.ll_synthesis, R.id.ll_beautify, R.id.ll_record, R.id.ll_textToRing, R.id.ll_tailoring,
            R.id.ll_convert, R.id.ll_blend, R.id.img_collection, R.id.tv_more, R.id.tv_search, R.id.ll_setRing})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_convert: //格式转换
                RxPermissionsUtils.file(getActivity(), FormatActivity.class);
                break;

            case R.id.ll_synthesis: //音视频合成
                RxPermissionsUtils.file(getActivity(), SynthesisActivity.class);
                break;

            case R.id.ll_tailoring: //裁剪音乐
                RxPermissionsUtils.file(getActivity(), TailoringActivity.class);
                break;
            case R.id.ll_blend: //音频混合
                RxPermissionsUtils.file(getActivity(), BlendActivity.class);
                break;
            case R.id.ll_beautify: //音频美化
                RxPermissionsUtils.file(getActivity(), EditBeautifyActivity.class);
                break;
            case R.id.ll_textToRing: //文本转语音
                // A non-empty user id from LoginUserUtlis counts as signed in. An empty or missing
                // id opens LoginActivity instead, and the target screen is not reopened after
                // login.
                if (ValidateUtils.isNotEmptyString(LoginUserUtlis.getUserid(getActivity()))) {
                    RxPermissionsUtils.file(getActivity(), TextToRingActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;
            case R.id.ll_record://录音
                // Recording opens directly, without the RxPermissionsUtils.file step used by most
                // other entries.
                ArmsUtils.startActivity(RecordingActivity.class);
                break;

            case R.id.tv_more://更多
                RxPermissionsUtils.file(getActivity(), VideoListActivity.class);
                break;

            case R.id.tv_search://搜索
                ArmsUtils.startActivity(SearchActivity.class);
                break;
            // ll_setRing has no break, so it falls through to img_banner. Both ids share the
            // login-gated route to WebActivity.
            case R.id.ll_setRing://免费做彩铃
            case R.id.img_banner:
                if (ValidateUtils.isNotEmptyString(LoginUserUtlis.getUserid(getActivity()))) {
                    RxPermissionsUtils.file(getActivity(), WebActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;

            case R.id.img_collection://收藏的彩铃
                ArmsUtils.startActivity(DownRingActivity.class);
                break;
        }
    }

    /**
     * Exposed through HomeContract.View so the presenter can reach the video list without using
     * the fragment's fields.
     */
    @Override
    public RecyclerView getRvVideoList() {
        return rvVideo;
    }

    /**
     * Gives the presenter the ring list's RecyclerView in the same way.
     */
    @Override
    public RecyclerView getRvRingList() {
        return rvRing;
    }

    @Override
    public FrameLayout getAdControls() {
        return rlAd;
    }


    @Override
    public void showLoading() {
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    /**
     * Unlike the child list fragments, this ignores any request state and always shows CONTENT, so
     * there is no empty or error screen here.
     */
    @Override
    public void hideLoading() {
        if (null != stateView) {
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils.startActivity is called.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * This runs when the fragment is hidden or shown with a FragmentTransaction, not on the normal
     * pause lifecycle, so it is where playback is paused on hide. Showing the fragment again
     * resumes nothing, and the null check covers a call that arrives before injection.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//停止播放
            if (null != mPresenter)
                mPresenter.onPause();
        }
    }
}
