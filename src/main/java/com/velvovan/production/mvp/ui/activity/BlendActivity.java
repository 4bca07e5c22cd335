/*
 * Screen for mixing tracks. The user adds songs picked on a music library screen or a local-file
 * screen, and the save button asks the presenter to mix them. Picked tracks come back through
 * onActivityResult as ResultBean objects and each one is passed to mPresenter.add. A bean either
 * arrives ready-made in the "musicBean" extra for request code 0, or is built here from a content
 * Uri for request code 1. The presenter reaches the list through getRecyclerView, and its
 * httpState decides which MultiStateView page hideLoading shows.
 */
package com.velvovan.production.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.di.component.DaggerBlendComponent;
import com.velvovan.production.mvp.contract.BlendContract;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.presenter.BlendPresenter;

import java.io.File;

public class BlendActivity extends BaseActivity<BlendPresenter> implements BlendContract.View {

    /**
     * Track list view; the presenter gets it through getRecyclerView rather than holding it
     * itself.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    /**
     * Builds the Dagger component from the app-wide AppComponent with this activity as the
     * contract view, then injects it, which fills the mPresenter used by the click and result
     * handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout the base class inflates; recyclerView and stateView are bound from this layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("混合");
    }

    /**
     * Both the library and import screens are started with request code 0, so their results share
     * the "musicBean" branch in onActivityResult.
     */
    @OnClick({R.id.tv_save, R.id.tv_musicLibrary, R.id.tv_import})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save: //保存，混音
                mPresenter.mixing();
                break;
            case R.id.tv_musicLibrary: //音乐库
                startActivityForResult(new Intent(this, MusicLibraryActivity.class), 0);
                break;
            case R.id.tv_import: //导入
                startActivityForResult(new Intent(this, LocalMusicActivity.class), 0);
                break;
        }
    }


    @Override
    public void showLoading() {
        if (stateView != null) stateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * Maps the presenter's httpState to a page: 0 shows content, 1 the empty page and -1 the error
     * page. Any other value leaves the current state, such as LOADING, in place. stateView is
     * null-checked because unbind clears it.
     */
    @Override
    public void hideLoading() {
        if (stateView != null) {
            if (mPresenter.httpState == 0) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.httpState == 1) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.httpState == -1) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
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

    /**
     * Handles two request codes, and only for RESULT_OK with non-null data; other results are
     * ignored. Each branch ends in mPresenter.add or a toast, so a rejected track never reaches
     * the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // The extra is cast straight to ResultBean. A null or empty bean is refused with a
            // toast asking the user to pick other music.
            ResultBean musicBean = (ResultBean) data.getSerializableExtra("musicBean");
            LogUtils.debugInfo("sdaffee  " + new Gson().toJson(musicBean));
            if (ValidateUtils.isNotEmptyObjectOrString(musicBean)) {
                mPresenter.add(musicBean);
            } else {
                ToastUtils.s(this, "该数据出现异常，请选择其他音乐");
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns a Uri, and the resolver chosen by API level below turns it into a
            // file path.
            Uri uri = data.getData();
            String path;
            if (Build.VERSION.SDK_INT > 19) {
                path = PermissionsUtils.getPath(this, uri);
            } else {
                path = PermissionsUtils.getRealPathFromURI(this, uri);
            }
            File fileInfo = new File(path);
            // A missing file gets a "file does not exist" toast instead of a bean.
            if (FileUtils.isFileExist(fileInfo)) {
                // The test looks for the suffix anywhere in the absolute path and only in these
                // exact cases, so a name ending in ".Mp3" falls to the unsupported-format toast.
                if (fileInfo.getAbsolutePath().contains(".mp3") ||
                        fileInfo.getAbsolutePath().contains(".MP3") ||
                        fileInfo.getAbsolutePath().contains(".wav") ||
                        fileInfo.getAbsolutePath().contains(".WAV")) {

                    // One retriever lives on the presenter. It is created on the first import and
                    // reused for later ones.
                    if (mPresenter.mmr == null) {
                        mPresenter.mmr = new MediaMetadataRetriever();
                    }
                    ResultBean bean = new ResultBean();
                    bean.setPath(fileInfo.getAbsolutePath());
                    // The name is cut at the first dot, so "song.v2.mp3" becomes "song".
                    bean.setName(fileInfo.getName().substring(0, fileInfo.getName().indexOf(".")));
                    // Describe and nickname are read from the file's metadata through the shared
                    // retriever.
                    bean.setDescribe(PermissionsUtils.getMusicInfo(mPresenter.mmr, fileInfo, "describe"));
                    bean.setNickname(PermissionsUtils.getMusicInfo(mPresenter.mmr, fileInfo, "nickname"));
                    mPresenter.add(bean);
                } else {
                    ToastUtils.s(this, "当前文件格式暂不支持");
                }
            } else {
                ToastUtils.s(this, "当前文件不存在");
            }
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
