/*
 * Saves a made audio file to the user's rings in three chained steps. upload checks the input and
 * requests an upload token for a generated storage key. put sends the file to Qiniu with the token
 * and the path the server returns. add reads the file's length and duration and registers the
 * resulting url with the backend. One loading dialog spans the whole chain: each failure branch
 * closes it with a toast, and only add's success closes the activity. filePath is the one piece of
 * state the caller must set before upload.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.media.MediaMetadataRetriever;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.qiniu.android.storage.UploadManager;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.DateUtils;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.PermissionsUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.GenerateContract;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.QiniuYunBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for saving a made file: it asks for an upload token, uploads the file to the object
 * storage (Qiniu) and adds the uploaded file to the user's ring list.
 */
@ActivityScope
public class GeneratePresenter extends BasePresenter<GenerateContract.Model, GenerateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * upload goes on only if this path names an existing file; its last dot also supplies the
     * storage key's extension.
     */
    public String filePath = "";//要上传的文件
    /**
     * One UploadManager serves every upload this presenter starts.
     */
    private UploadManager uploadManager = new UploadManager();

    @Inject
    public GeneratePresenter(GenerateContract.Model model, GenerateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
    }

    /**
     * 上传并添加到我的铃声
     */
    public void upload() {
        String title = mRootView.getName().getText().toString().trim();
        String describe = mRootView.getDes().getText().toString().trim();
        File file = new File(filePath);
        // Checks run file, then title, then login, so a missing file is reported before an empty
        // name.
        if (!file.exists()) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.ejbz));
            return;
        }
        if (ValidateUtils.isEmptyString(title)) {
            ToastUtils.s(mRootView.getActivity(), "请输入铃声名称");
            return;
        }
        String userid = LoginUserUtlis.getUserid(mRootView.getActivity());
        if (ValidateUtils.isEmptyString(userid)) {
            // Without a stored user id no key can be built, so the user is sent to log in and
            // nothing is uploaded.
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // The storage key names the user and keeps the file's extension, e.g. ring/138.../1700000000000.mp3.
        String key = "ring/" + userid + "/" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."));
        // Shown before the token request and left open through put and add; every later exit path
        // calls stopLoading.
        DialogUtils.showLoading(mRootView.getActivity(), "上传中...");
        mModel.getToken(key)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<QiniuYunBean>(mErrorHandler) {
                    @Override
                    public void onNext(QiniuYunBean bean) {
                        // A token counts only with code "0" and a non-empty token; the upload then
                        // uses the server's filepath as the object key, not the locally built key.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "0".equals(bean.getCode())
                                && ValidateUtils.isNotEmptyString(bean.getToken())) {
                            put(file, bean.getFilepath(), bean.getToken(), userid, title, describe);
                        } else {
                            DialogUtils.stopLoading();
                            ToastUtils.s(mRootView.getActivity(), "上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e6));
                    }
                });
    }

    /**
     * Uploads the file with the token, then hands the stored file's url on to add.
     */
    private void put(File file, String key, String token, String userid, String title, String describe) {
        uploadManager.put(file, key, token, (k, info, response) -> {
            // The upload answers after the network call, possibly after the screen is gone; with
            // no view left the result is ignored.
            if (mRootView == null) {
                return;
            }
            if (info.isOK() && response != null) {
                // The url is read from the "url" field of Qiniu's JSON response.
                add(userid, response.optString("url"), file, title, describe);
            } else {
                LogUtils.debugInfo("upload error " + info.error);
                DialogUtils.stopLoading();
                ToastUtils.s(mRootView.getActivity(), "上传失败");
            }
        });
    }

    private void add(String userid, String url, File file, String title, String describe) {
        // Stays empty if reading the duration fails, and the ring is then saved without a length.
        String timelen = "";
        // Not try-with-resources: the retriever is AutoCloseable only from API 29.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            String duration = PermissionsUtils.getMusicInfo(mmr, file, "long");
            timelen = DateUtils.getTime("mm:ss", Long.valueOf(duration));
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Size is sent in bytes as text, e.g. a 204800-byte file gives "204800"; title and
        // describe were already trimmed in upload.
        mModel.add(userid, url, timelen, String.valueOf(file.length()), describe, title)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        DialogUtils.stopLoading();
                        // Success is code "0"; any other answer keeps the screen open so the user
                        // can retry.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "0".equals(bean.getCode())) {
                            ToastUtils.s(mRootView.getActivity(), "保存成功");
                            // My rings reloads on its next resume.
                            DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "true");
                            // Closing the activity ends the flow; the dialog was already stopped
                            // above.
                            mRootView.getActivity().finish();
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e6));
                    }
                });
    }
}
