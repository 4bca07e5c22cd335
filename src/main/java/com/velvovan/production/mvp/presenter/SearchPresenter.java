/*
 * Drives a ring-tone search screen. On creation it loads keyword tags into a four-column grid, and
 * picking a tag or calling search fills a second, list-style recycler with matching rings while
 * hiding the grid. Each ring row offers two actions: collecting, which needs a logged-in user id,
 * and setting it as a ring, which reuses a saved file or downloads one on a worker thread.
 * Downloads report back through a Handler that stops the loading dialog and either opens
 * SettingRingActivity with the file path or shows an error toast. httpType and httpState record
 * which request ran last and how it ended; clearing the search box swaps the grid back in.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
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
import com.velvovan.production.mvp.contract.SearchContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.SearchKeywordsBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.adapter.RingListAdapter;
import com.velvovan.production.mvp.ui.adapter.SearchListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;//错误处理
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;//图片
    @Inject
    AppManager mAppManager;
    /**
     * Result of the latest keyword or search request: 0 when data arrived and was shown, 1 when
     * the response or its list was empty, -1 when the request failed.
     */
    public int httpState = 0;
    /**
     * Which request ran last: 0 for the keyword list from getList, 1 for a ring search. It is set
     * before the request is sent, so it already holds while the request is pending.
     */
    public int httpType = 0;
    /**
     * Result list adapter, built on the first search and kept for later ones; each later search
     * replaces its items.
     */
    private RingListAdapter adapter;
    /**
     * Keyword grid adapter, built once in getList. Its item clicks read the keyword back from its
     * own list by position.
     */
    private SearchListAdapter adapterList;
    /**
     * Downloads are saved under Constants.downRing, the same folder down checks before it
     * downloads anything.
     */
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the presenter. Download callbacks running on a worker thread reach the UI through
     * it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) {
                return;
            }
            // what 0 carries the saved file path in obj; what 1 means the download failed or came
            // back empty. Both cases close the dialog opened by down.
            switch (msg.what) {
                case 0:
                    DialogUtils.stopLoading();
                    String path = (String) msg.obj;
                    Intent it = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                    it.putExtra("path", path);
                    ArmsUtils.startActivity(it);
                    break;
                case 1:
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
            }
        }
    };

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the view's lifecycle reaches ON_CREATE. Keyword loading starts first, then the
     * text watcher is attached; both call into mRootView, so the view must already expose its
     * recyclers and search box.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        getList();
        editInit();
    }

    /**
     * Drops the injected references and closes any loading dialog. Removing pending callbacks and
     * messages means a download result already queued is not handled after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        DialogUtils.stopLoading();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Only the after-change hook does work. Whenever the box becomes empty, for example after the
     * user deletes "rain", the keyword grid reappears and the result list is hidden. Non-empty
     * text changes nothing, since results appear only through search.
     */
    private void editInit() {
        mRootView.getEtSearch().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidateUtils.isEmptyString(mRootView.getEtSearch().getText().toString())) {
                    mRootView.getTabRv().setVisibility(View.VISIBLE);
                    mRootView.getCotentRv().setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 搜索
     */
    public void search(String name) {
        // Set before the request, so httpType reflects the search even if the request fails.
        httpType = 1;
        // The layout manager and adapter are attached only once; repeat searches reuse them and
        // only swap the items.
        if (adapter == null) {
            adapter = new RingListAdapter();
            mRootView.getCotentRv().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            mRootView.getCotentRv().setAdapter(adapter);
        }
        // The click listener is replaced on every call. The collection and set-ring buttons are
        // told apart by view id, and any other id is ignored.
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<RingListBean>() {
            @Override
            public void ChildOnclick(View view, RingListBean item, int position) {
                switch (view.getId()) {
                    case R.id.ll_collection:
                        //收藏
                        addCollect(item.getId());
                        break;
                    case R.id.ll_setRing:
                        //设置铃声
                        down(item.getVideourl(), item.getName());
                        break;
                    default:
                }
            }
        });
        // This modal dialog is separate from mRootView.showLoading and is closed explicitly in
        // onNext and onError.
        DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.SSZ));
        // The first subscribeOn puts the request on the IO scheduler. The second makes
        // doOnSubscribe, and so showLoading, run on the main thread. A failure is retried twice,
        // one second apart, before it reaches onError.
        mModel.searhchRing(name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<RingListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<RingListBean>> bean) {
                        DialogUtils.stopLoading();
                        // Only a non-null bean with a non-empty data list swaps the grid for the
                        // results. An empty list leaves both views and the old results as they
                        // were and sets httpState to 1.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            mRootView.getTabRv().setVisibility(View.GONE);
                            mRootView.getCotentRv().setVisibility(View.VISIBLE);
                            httpState = 0;
                            adapter.setList(bean.getData());
                        } else {
                            httpState = 1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                        // super.onError has already passed the error to mErrorHandler.
                        httpState = -1;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取数据
     */
    public void getList() {
        // Unlike search, no modal dialog is shown here, only the view's own loading indicator.
        httpType = 0;
        if (adapterList == null) {
            adapterList = new SearchListAdapter();
            // Four columns, scrolling vertically.
            mRootView.getTabRv().setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mRootView.getTabRv().setAdapter(adapterList);
        }
        adapterList.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The tapped keyword is written into the box before searching. Because the text is
                // non-empty, the text watcher leaves the views alone and search decides what is
                // shown.
                mRootView.getEtSearch().setText(adapterList.getInfos().get(position).getKeyname());
                search(adapterList.getInfos().get(position).getKeyname());
            }
        });
        // Uses the same threading and retry as search: the request runs on IO, and callbacks and
        // results arrive on the main thread.
        mModel.GetSearchKeywords()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<SearchKeywordsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<SearchKeywordsBean>> bean) {
                        // Non-empty keywords make the grid visible and hide the results. With an
                        // empty list the views stay unchanged and only httpState records it.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            mRootView.getTabRv().setVisibility(View.VISIBLE);
                            mRootView.getCotentRv().setVisibility(View.GONE);
                            httpState = 0;
                            adapterList.setList(bean.getData());
                        } else {
                            httpState = 1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure, hiding the indicator is left to doFinally.
                        httpState = -1;
                    }
                });
    }

    /**
     * 收藏
     */
    private void addCollect(String id) {
        // Without a stored user id the login screen opens and nothing is sent. With an id, it is
        // read again for the request.
        if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            mModel.addCollect(LoginUserUtlis.getUserid(mRootView.getActivity()), id)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                            // Success is judged only by the code string "0"; any other code, or a
                            // null bean, shows the failure toast.
                            if (ValidateUtils.isNotEmptyObjectOrString(bean) && bean.getCode().equals("0")) {
                                ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.cg));
                            } else {
                                ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.sb));
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e6));
                        }
                    });
        }
    }

    /**
     * 设置
     */
    private void down(String url, String name) {
        // An empty URL shows an error toast; the folder is not checked and nothing is downloaded.
        if (ValidateUtils.isEmptyString(url)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
        } else {
            // ".mp3" is added unless the name holds it already. A file already saved under this
            // name is reused without downloading.
            String fileName = ValidateUtils.isCheck(name).contains(".mp3") ? name : name + ".mp3";
            // Example: the name "Rain" becomes "Rain.mp3". If Constants.downRing + "Rain.mp3"
            // exists, SettingRingActivity opens at once with that path and no dialog is shown.
            if (FileUtils.fileIsExists(Constants.downRing + fileName)) {
                Intent it = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                it.putExtra("path", Constants.downRing + fileName);
                ArmsUtils.startActivity(it);
            } else {
                DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
                // The worker posts through this copy, as onDestroy nulls the field.
                Handler handler = this.handler;
                // observeOn reads the body on a new thread, so writing the file stays off the main
                // thread. Results go back only through the handler copy.
                mModel.down(url)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 1))
                        .observeOn(Schedulers.newThread())
                        .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                long contentLength = responseBody.contentLength();
                                // A length of 0 is reported as failure. An unknown length of -1 is
                                // not caught here, and the stream is still saved.
                                if (contentLength == 0) {
                                    handler.sendEmptyMessage(1);
                                    return;
                                }
                                InputStream inputStream = responseBody.byteStream();
                                // addFileName is called before saveFile on the shared musicUtils
                                // instance. The path sent back is built from the same folder and
                                // file name.
                                musicUtils.addFileName(fileName);
                                musicUtils.saveFile(inputStream, BaseUtils.getContext());
                                // what 0 with the full path tells the handler to open
                                // SettingRingActivity.
                                Message message = new Message();
                                message.what = 0;
                                message.obj = Constants.downRing + fileName;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // A download that still fails after the retries ends as message 1,
                                // which stops the dialog and shows the error toast.
                                handler.sendEmptyMessage(1);
                            }
                        });
            }
        }
    }
}
