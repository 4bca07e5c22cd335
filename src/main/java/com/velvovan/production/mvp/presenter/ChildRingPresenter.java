/*
 * Presenter for a list of the logged-in user's collected rings. getList() builds the
 * ChildRingAdapter once, wires row clicks and loads the collection, recording the outcome in
 * httpState. A collection click calls cancel(), which removes the row when the server answers code
 * "0". A set-ring click calls download(). If the file already sits in Constants.downRing,
 * download() opens SettingRingActivity at once. Otherwise it downloads and saves the file on a
 * background thread and passes the result to handler, which closes the dialog and either opens the
 * activity or shows an error.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.mvp.contract.ChildRingContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.CollectBean;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.adapter.ChildRingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

@FragmentScope
public class ChildRingPresenter extends BasePresenter<ChildRingContract.Model, ChildRingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created on the first getList() call and reused by later calls and by cancel().
     */
    private ChildRingAdapter adapter;
    /**
     * Downloads are saved under Constants.downRing, and download() looks in the same directory to skip
     * a repeat download.
     */
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    public int httpState = 0;       //0：有数据 1：没有数据 -1：加载失败


    @Inject
    public ChildRingPresenter(ChildRingContract.Model model, ChildRingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Closes a download dialog still open when the screen goes; a download that finishes later is
     * dropped by the view check in handler.
     */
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
     * Can be called again to reload: the adapter is only built once, but the click listener is set
     * anew and the request runs again.
     */
    public void getList() {
        if (adapter == null) {
            adapter = new ChildRingAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<CollectBean>() {
            @Override
            public void ChildOnclick(View view, CollectBean bean, int position) {
                // Rows with a null or empty bean are refused with a toast before any id is read.
                if (ValidateUtils.isEmptyObjectOrString(bean)) {
                    ToastUtils.s(mRootView.getActivity(), "该条数据出现异常，请重进界面加载数据。");
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_collection:    //取消收藏
                        // The row position is passed along so a successful cancel removes the row
                        // that was tapped.
                        cancel(ValidateUtils.isCheck(bean.getId()), position);
                        break;
                    case R.id.ll_setRing:       //下载铃声
                        download(ValidateUtils.isCheck(bean.getVideourl()), ValidateUtils.isCheck(bean.getName()));
                        break;
                }

            }
        });

        mModel.getCollectList(LoginUserUtlis.getUserid(mRootView.getActivity()), "1")
                .subscribeOn(Schedulers.io())    //开启I/O线程，用于网络请求
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())    //在主线程显示加载
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程更显UI l
                .doFinally(() -> mRootView.hideLoading())    //隐藏进度条
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<CollectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CollectBean>> bean) {
                        // Only a non-empty list replaces the adapter contents; a null bean or
                        // empty data sets httpState to 1 and leaves whatever rows were shown.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            httpState = 0;
                            adapter.setList(bean.getData());
                        } else
                            httpState = 1;
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    //下载列表铃声
    private void download(String url, String name) {
        if (ValidateUtils.isEmptyString(url)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
            return;
        }
        // ".mp3" is added unless the name holds it already; the file is checked, saved and opened
        // under this one name.
        String fileName = ValidateUtils.isCheck(name).contains(".mp3") ? name : name + ".mp3";
        // A file already saved under this name is opened straight away with no request, so a ring
        // is not fetched again while its file exists. For the name "song" the path checked is
        // Constants.downRing + "song.mp3".
        if (FileUtils.fileIsExists(Constants.downRing + fileName)) {
            Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
            intent.putExtra("path", Constants.downRing + fileName);    //下载好的铃声
            ArmsUtils.startActivity(intent);
        } else {
            // The dialog opened here is closed only through handler, on either outcome, or by
            // onDestroy.
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
            mModel.down(url)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // An empty body counts as a failure and nothing is saved.
                            if (responseBody.contentLength() == 0) {
                                handler.sendEmptyMessage(1);
                                return;
                            }
                            InputStream inputStream = responseBody.byteStream();    //返回值
                            // The name is set on the shared MusicUtils before saveFile is given
                            // the stream.
                            musicUtils.addFileName(fileName);
                            musicUtils.saveFile(inputStream, BaseUtils.getContext());
                            Message msg = new Message();    //指定返回值
                            msg.what = 0;
                            // The path sent on is the same one checked before downloading, so the
                            // next tap on this ring finds the file.
                            msg.obj = Constants.downRing + fileName;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            handler.sendEmptyMessage(1);
                        }
                    });
        }

    }

    /**
     * what 0 carries the saved path in obj and opens SettingRingActivity; what 1 shows the
     * download error. Both close the loading dialog, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    DialogUtils.stopLoading();
                    String url = (String) msg.obj;
                    Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                    intent.putExtra("path", url);
                    ArmsUtils.startActivity(intent);
                    break;
                case 1:
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
            }
        }
    };

    //取消收藏
    private void cancel(String id, int position) {
        // Success needs a non-null bean with code "0". Any other code, or a request that still
        // fails after the retries, ends with a toast and the row stays.
        mModel.cancelCollect(LoginUserUtlis.getUserid(mRootView.getActivity()), id)
                .subscribeOn(Schedulers.io())    //开启I/O线程，用于网络请求
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())    //在主线程显示加载
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程更显UI l
                .doFinally(() -> mRootView.hideLoading())    //隐藏进度条
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "0".equals(ValidateUtils.isCheck(bean.getCode()))) {
                            // Removes the row at the position captured at click time, then redraws
                            // the whole list.
                            adapter.getInfos().remove(position);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "操作失败，请联系管理员");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.s(mRootView.getActivity(), "操作失败，请检查网络情况");
                    }
                });
    }

}
