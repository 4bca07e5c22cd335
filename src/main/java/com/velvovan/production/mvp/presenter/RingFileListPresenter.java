/*
 * Presents the signed-in user's list of ring files: it loads the list from the model into a
 * RecyclerView, plays a row's audio on tap, and offers set-as-ring, delete, rename and share
 * actions through popups. getList builds the adapter once, wires the play-state callback and the
 * row click handler, then requests the list. Row taps record clickPosition and, for the more
 * button, bean, which the popup handlers in getChildView act on later. Playback is tracked by row
 * index in last, which the click handler, delete and a new list keep in line with the rows.
 * Downloads run off the main thread and report back through handler, whose message codes 0, 1 and
 * 2 mean open the ring setting screen, failure, and share.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.utils.permission.RxPermissionsUtils;
import com.velvovan.production.app.view.CommonPopupWindow;
import com.velvovan.production.mvp.contract.RingFileListContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.MyRingBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.adapter.MyRingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

@FragmentScope
public class RingFileListPresenter extends BasePresenter<RingFileListContract.Model, RingFileListContract.View> implements CommonPopupWindow.ViewInterface {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Created lazily on the first getList call and reused afterwards.
     */
    private MyRingAdapter adapter;
    //当前点击的位置
    private int clickPosition = 0;
    //上个播放对象，-1为默认状态
    private int last = -1;
    /**
     * Two separate popups, the row menu and the rename editor, each guarded against a second show
     * while open.
     */
    private CommonPopupWindow commonPopupWindow,editPopupWindow;
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    //请求数据状态
    public int httpState = 0;
    //传递到pop数据
    private MyRingBean bean;

    @Inject
    public RingFileListPresenter(RingFileListContract.Model model, RingFileListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        DialogUtils.stopLoading();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        //根据rp_isloading标记决定是否请求数据
        if ("true".equals(ValidateUtils.isCheck(DataHelper.getStringSF(mRootView.getActivity(), "rp_isloading")))) {
            getList();
        }
    }

    /**
     * 获取我的铃声列表
     */
    public void getList() {
        // The adapter and layout manager are attached only on the first call; later calls reuse
        // them.
        if (adapter == null) {
            adapter = new MyRingAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
        //接受播放状态
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int type) {
                // The state always applies to row last, the one played. The size check skips it if
                // the list has shrunk below that index. Type 2 marks the row as playing; any other
                // type clears it. The raw type is stored so the row can draw it.
                if (adapter != null && ValidateUtils.isNotEmptyCollection(adapter.getInfos()) && last != -1 && adapter.getInfos().size() > last) {
                    if (type==2) {
                        adapter.getInfos().get(last).setPlay(true);
                    } else {
                        adapter.getInfos().get(last).setPlay(false);
                    }
                    adapter.getInfos().get(last).setPlayPostion(type);
                    adapter.notifyItemChanged(last);
                }
            }
        });
        //adapter的点击事件
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<MyRingBean>() {
            @Override
            public void ChildOnclick(View view, MyRingBean bean, int postion) {
                // Recorded for every child click, so the popup actions act on the row tapped most
                // recently.
                clickPosition = postion;
                switch (view.getId()) {
                    // Example: with last=-1, tapping row 3 stops the player and starts row 3's
                    // file. Tapping row 3 again stops it if playing, else starts it again. Tapping
                    // row 5 next resets row 3 to playPostion 1 and not playing, stops the player,
                    // then plays row 5.
                    case R.id.ll_play:
                        //点击了另一条时，重置上个条目的播放状态
                        if (last != -1 && last != postion) {
                            adapter.getInfos().get(last).setPlayPostion(1);
                            adapter.getInfos().get(last).setPlay(false);
                            adapter.notifyItemChanged(last);
                        }
                        if (last != -1 && last == postion) {
                            if (mediaPlayer.isPlay()) {
                                mediaPlayer.stop();
                            } else {
                                mediaPlayer.startPlay(bean.getFileurl());
                            }
                        } else {
                            mediaPlayer.stop();
                            last = postion;
                            mediaPlayer.startPlay(bean.getFileurl());
                        }
                        // last is updated only here, in delete and on a new list.
                        last = postion;
                        break;
                    // Needs a logged-in user id; without one the login screen opens and nothing is
                    // downloaded. Once the file permission is granted, down with flag 0 opens the
                    // ring setting screen for the local copy.
                    case R.id.ll_setRing:
                        //是否登陆
                        if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
                            ArmsUtils.startActivity(LoginActivity.class);
                            return;
                        }
                        RxPermissionsUtils.file((FragmentActivity) mRootView.getActivity(), new RxPermissionsUtils.Accept() {
                            @Override
                            public void accept() {
                                down(bean.getFileurl(), bean.getTitle(), 0);
                            }
                        });
                        break;
                    case R.id.ll_more:
                        // Kept for the share action, which reads this field rather than a row
                        // index.
                        RingFileListPresenter.this.bean=bean;
                        setWindos(R.layout.layout_dialog, view);
                        break;
                }
            }
        });
        //执行请求数据
        mModel.GetFileList(LoginUserUtlis.getUserid(mRootView.getActivity()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<MyRingBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<MyRingBean>> bean) {
                        //防止空指针
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            // A new list replaces the rows, so the old playing index no longer
                            // refers to the same row and is reset.
                            adapter.setList(bean.getData());
                            last = -1;
                            httpState =0;
                        } else {
                            // An empty or missing response leaves the previous rows on screen.
                            httpState =1;
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        httpState =-1;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * @param url     下载铃声地址
     * @param ringName 铃声名称
     * @param flag 0:下载并设置铃声
     *             2新下载文件并分享
     */

    private void down(String url, String ringName, final int flag) {
        if (ValidateUtils.isEmptyString(url)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
            return;
        }
        //下载文件后缀判断,当文件存在，便不用再次服务器下载文件
        String substring = url.substring(url.lastIndexOf("."));
        //已存在后缀则不添加
        String fileName = ValidateUtils.isCheck(ringName).contains(substring) ? ringName : ringName + substring;
        // A file of that name already under Constants.downRing is reused, so flag 0 or 2 acts on
        // it at once without a request; any other flag does nothing here.
        if (FileUtils.fileIsExists(Constants.downRing + fileName)) {
            //已存在文件直接执行
            if (flag==0) {
                Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                intent.putExtra("path",Constants.downRing + fileName);
                ArmsUtils.startActivity(intent);
            } else if (flag==2) {
                share(Constants.downRing + fileName);
            }
            return;
        } else {
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
            // The worker posts through this copy, as onDestroy nulls the field.
            Handler handler = this.handler;
            // Responses are handled on a new thread, so the stream is written to disk off the main
            // thread; results reach the UI only through handler messages.
            mModel.downLoad(url)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                        @Override
                        public void onNext(ResponseBody body) {
                            // Only a content length of exactly 0 counts as failure; OkHttp reports
                            // an unknown length as -1, which still goes on to save.
                            if (body.contentLength() == 0) {//返回数据为空，提示下载失败
                                handler.sendEmptyMessage(1);
                                return;
                            }
                            InputStream in = body.byteStream();
                            //保存到本地
                            musicUtils.addFileName(fileName);
                            musicUtils.saveFile(in,BaseUtils.getContext());
                            //通知handler下载好的文件路径
                            Message message = new Message();
                            // flag becomes the message code, so 0 and 2 select the matching
                            // handler case; code 1 is used for failure.
                            message.what = flag;
                            message.obj = Constants.downRing + fileName;
                            handler.sendMessage(message);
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
     * Built with no Looper argument, so it is bound to the Looper of the thread that constructs
     * the presenter; messages sent from the download thread are handled there, where dialogs and
     * activity starts run.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) {
                return;
            }
            // Every case stops the loading dialog first; other codes are ignored.
            switch (msg.what) {
                case 0:
                    DialogUtils.stopLoading();
                    String path = (String) msg.obj;
                    Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                    intent.putExtra("path",path);
                    ArmsUtils.startActivity(intent);
                    break;
                case 1:
                    DialogUtils.stopLoading();
                    // The toast uses the application context while the text comes from the
                    // activity's resources.
                    ToastUtils.s(BaseUtils.getContext(),mRootView.getActivity().getString(R.string.e1));
                    break;
                case 2:
                    DialogUtils.stopLoading();
                    String name = (String) msg.obj;
                    share(name);
                    break;
            }
        }
    };

    /**
     * @param name 重命名
     * @param code 文件id
     * @param postion 位置
     */
    private void updataFile(String name, String code, int postion) {
        // An empty name gets a toast and sends no request.
        if (ValidateUtils.isEmptyString(name)) {
            ToastUtils.s(mRootView.getActivity(), "文件名称不能为空");
            return;
        }
        // Same request pipeline as getList: up to two retries, with the loading view shown on
        // subscribe and hidden in doFinally.
        mModel.UpdateFileName(name, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only code "0" counts as success; the title is then changed in place on
                        // row postion without reloading the list.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && "0".equals(bean.getCode())) {
                            adapter.getItem(postion).setTitle(name);
                            adapter.notifyItemChanged(postion);
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.s(mRootView.getActivity(), "操作失败，请检查网络情况");
                    }
                });
    }

    /**
     * 删除指定数据位置数据
     */
    private void delete(String code) {
        // This request shows its own dialog rather than the view's loading state, and both
        // callbacks stop it.
        DialogUtils.showLoading(BaseUtils.getContext(), "删除中...");
        mModel.DeleteFile(LoginUserUtlis.getUserid(mRootView.getActivity()), code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        DialogUtils.stopLoading();
                        // The server message is shown for any non-null response, but rows change
                        // only for code "0".
                        if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                            ToastUtils.s(mRootView.getActivity(), ValidateUtils.isCheck(bean.getMsg()));
                            //如果是当前播放，直接设置初始值-1
                            if ("0".equals(ValidateUtils.isCheck(bean.getCode()))) {
                                // Keeps last pointing at the same row after removal: if the
                                // deleted row was playing, last becomes -1; if it sat above the
                                // playing row, last moves up by one, e.g. last=4, clickPosition=2
                                // gives last=3.
                                if (clickPosition == last) {
                                    last = -1;
                                } else if (clickPosition < last) {
                                    last--;
                                }
                                // Stops any current playback, whether or not the deleted row was
                                // the one playing.
                                if (mediaPlayer.isPlay()) {
                                    mediaPlayer.stop();
                                }
                                adapter.getInfos().remove(clickPosition);
                                // A full refresh is used because every index after clickPosition
                                // shifts by one.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.stopLoading();
                    }
                });
    }

    /**
     * layoutId is the popup's layout resource. A second tap while the popup is showing
     * is ignored. Width is the screen width minus 80 px, e.g. 1080 gives 1000.
     */
    private void setWindos(int layoutId, View view) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            return;
        }
        // Passing this presenter as the view listener makes the popup call getChildView with
        // layoutId, which binds the menu buttons.
        commonPopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                .setView(layoutId)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimHorizontal)
                .setWidthAndHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) - 80, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the rename popup with a fixed layout, using its own field, so the menu's isShowing
     * guard does not block it right after the menu is dismissed.
     */
    private void editWindos(View view) {
        if (editPopupWindow != null && editPopupWindow.isShowing()) {
            return;
        }
        editPopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                .setView(R.layout.layout_edit)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimHorizontal)
                .setWidthAndHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) - 80, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        editPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The player is null after onDestroy, and the host may still pause after that.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }


    /**
     * path is a full file path. A missing file only shows a toast.
     */
    private void share(String path) {
        // The toast appears before the existence check, so it shows even when the file is missing.
        ToastUtils.s(mRootView.getActivity(),"正在拉起分享...");
        File file = new File(path);
        if (file.exists()) {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
            // From API 24 (N), a file URI cannot be handed to another app, so a content URI is
            // built through FileProvider with this authority; older versions pass the file URI
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                share_intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mRootView.getActivity(),"com.velvovan.production.fileProvider", file));
            } else {
                share_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // A wildcard type lets any app that accepts a stream appear in the chooser.
            share_intent.setType("*/*");  //设置分享内容的类型
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the receiving app read access to the content URI.
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser wraps the send intent, so the user picks the target app each time.
            share_intent = Intent.createChooser(share_intent, "分享文件");  //创建分享的Dialog
            mRootView.getActivity().startActivity(share_intent);
        } else {
            ToastUtils.s(mRootView.getActivity(),"分享文件不存在");
        }
    }

    /**
     * Called for both popups. Every action works on row clickPosition, the row last tapped.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_dialog:
                // Binds the three menu buttons: delete, rename and share.
                TextView tv_delete = view.findViewById(R.id.tv_delet);
                TextView tv_rename = view.findViewById(R.id.tv_rename);
                TextView tv_shape = view.findViewById(R.id.tv_shape);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonPopupWindow!=null) {
                            commonPopupWindow.dismiss();
                        }
                        // Deletes by the id of row clickPosition; delete removes that same index
                        // from the adapter after success.
                        RingFileListPresenter.this.delete(adapter.getItem(clickPosition).getId());
                    }
                });
                tv_rename.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonPopupWindow!=null) {
                            commonPopupWindow.dismiss();
                        }
                        // Dismisses the menu and opens the rename popup anchored at the tapped
                        // button.
                        RingFileListPresenter.this.editWindos(v);
                    }
                });
                tv_shape.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is null until a more button has been tapped; the share then reuses
                        // or downloads the file with flag 2.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean)) {
                            if (commonPopupWindow != null) {
                                commonPopupWindow.dismiss();
                            }
                            down(bean.getFileurl(), bean.getTitle(), 2);
                        }
                    }
                });
                break;
            case R.layout.layout_edit:
                // The popup's views are captured by the listeners below and read when the user
                // confirms.
                EditText et_name = view.findViewById(R.id.et_name);
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(editPopupWindow!=null){
                            editPopupWindow.dismiss();
                        }
                        // Sends the typed text and the id and index of row clickPosition; an empty
                        // name is rejected inside updataFile.
                        updataFile(et_name.getText().toString(), adapter.getItem(clickPosition).getId(), clickPosition);
                    }
                });
                // Cancel only closes the editor; no request is sent.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(editPopupWindow!=null){
                            editPopupWindow.dismiss();
                        }
                    }
                });
                break;
        }
    }
}
