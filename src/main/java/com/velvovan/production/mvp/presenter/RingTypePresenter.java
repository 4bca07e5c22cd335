/*
 * Shows the ring tones of one type id in a list and lets the user preview, favourite, set or pick
 * one. getList binds a RingTypeAdapter to the view's RecyclerView, installs the player and click
 * listeners, and loads rows through the model, recording the outcome in httpState. Row clicks
 * drive a shared MediaPlayerUtils for preview, post favourites through addCollect, or hand the
 * ring to down. down either opens SettingRingActivity with a local path or returns a ResultBean to
 * the calling activity. Downloads finish on a worker thread and report through handler, whose
 * handleMessage does the screen changes. onDestroy releases the player and clears the handler, and
 * onPause stops playback.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.BaseUtils;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.GeneralUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.MusicUtils;
import com.velvovan.production.app.utils.RxUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.utils.permission.RxPermissionsUtils;
import com.velvovan.production.mvp.contract.RingTypeContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.ResultBean;
import com.velvovan.production.mvp.model.entity.RingTypeBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.activity.VipActivity;
import com.velvovan.production.mvp.ui.adapter.RingTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

/**
 * Built by RingTypePresenter_Factory, which calls the constructor and then sets the four injected
 * fields through RingTypePresenter_MembersInjector.
 */
@FragmentScope
public class RingTypePresenter extends BasePresenter<RingTypeContract.Model, RingTypeContract.View> {
    /**
     * These four fields are filled after the constructor returns, so they are still null inside
     * it; onDestroy nulls them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set only in getList's subscriber, just before hideLoading is called, so any read after
     * hideLoading sees the latest load's outcome.
     */
    public int httpState = 0; //0-正常状态  1 没有数据  -1 加载错误

    private RingTypeAdapter adapter; //列表适配器
    private MusicUtils musicUtils = new MusicUtils(Constants.downRing);
    /**
     * Passed to adapter.setState only when the adapter is first created, so changing it later does
     * not affect an adapter that already exists.
     */
    public int type = 0; //适配器显示状态
    /**
     * Row last pressed on ll_play, or -1 before any press; compared with the new position to
     * choose between toggling the same ring and resetting the previous row before starting a new
     * one.
     */
    private int lastPostion = -1;
    private int clickPosition = 0;
    /**
     * One ResultBean reused for every click, so each click overwrites the texts and path of the
     * instance that down sends out.
     */
    private ResultBean bean = new ResultBean();
    /**
     * onDestroy releases this player and sets it to null, which is why onPause checks it for null.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
    private List<ResultBean> saveList = new ArrayList<>();

    @Inject
    public RingTypePresenter(RingTypeContract.Model model, RingTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Closes a dialog left open by addCollect or down, so it does not outlive the screen.
        DialogUtils.stopLoading();
    }

    /**
     * Builds the adapter and list setup only on the first call; later calls reuse that adapter but
     * reinstall both listeners and fetch typeId's rows again, replacing the list on success.
     */
    public void getList(String typeId) {
        if (adapter == null) {
            adapter = new RingTypeAdapter();
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            // With no item animator, the frequent notifyItemChanged calls from the player listener
            // redraw a row without the default change animation.
            mRootView.getRecyclerView().setItemAnimator(null);
            mRootView.getRecyclerView().setAdapter(adapter);
            adapter.setState(type);
        }
        // Maps player states onto the row at clickPosition: state 2 marks it playing, any other
        // state marks it not playing, and the raw state is stored as its play position. Example:
        // after a click on row 3, a callback with state 2 sets row 3 playing and redraws only row
        // 3.
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                // This is skipped while the list is empty, but clickPosition must still be a valid
                // index once rows exist.
                if (adapter != null && ValidateUtils.isNotEmptyCollection(adapter.getInfos())) {
                    if (state == 2) {
                        adapter.getInfos().get(clickPosition).setPlay(true);
                    } else {
                        adapter.getInfos().get(clickPosition).setPlay(false);
                    }
                    adapter.getInfos().get(clickPosition).setPlayPostion(state);
                    adapter.notifyItemChanged(clickPosition);
                }
            }
        });
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<RingTypeBean>() {
            @Override
            public void ChildOnclick(View view, RingTypeBean bean, int position) {
                // clickPosition is set on any child click, not just play, so later player callbacks
                // update the row clicked last.
                clickPosition = position;
                // The shared ResultBean copies the clicked row's texts. down with type 1 adds the path
                // and returns this same object.
                RingTypePresenter.this.bean.setNickname(bean.getNickname());
                RingTypePresenter.this.bean.setName(bean.getName());
                RingTypePresenter.this.bean.setDescribe(bean.getDescribe());
                switch (view.getId()) {
                    case R.id.ll_play:
                        // Pressing a different row than before resets the previous row to play
                        // position 1 and not playing, so only one row shows as active.
                        if (lastPostion != -1 && lastPostion != position) {
                            adapter.getInfos().get(lastPostion).setPlayPostion(1); //重置位置
                            adapter.getInfos().get(lastPostion).setPlay(false); //重置歌曲播放按钮
                            adapter.notifyItemChanged(lastPostion);
                        }
                        // The same row pressed again toggles playback; a first press or a new row
                        // instead passes the row's texts and url to GeneralUtils.savaMusic, stops
                        // the current sound and plays the new url.
                        if (lastPostion != -1 && lastPostion == position) {
                            if (mediaPlayer.isPlay()) {
                                mediaPlayer.stop();
                            } else {
                                mediaPlayer.startPlay(bean.getVideourl());
                            }
                        } else {
                            GeneralUtils.savaMusic(mRootView.getActivity(), bean.getNickname(), bean.getName(), bean.getDescribe(), bean.getVideourl());
                            mediaPlayer.stop();
                            mediaPlayer.startPlay(bean.getVideourl());
                        }
                        // Updated only after both checks above, so they compare against the row
                        // pressed before this one.
                        lastPostion = position;
                        break;
                    case R.id.ll_collection:
                        addCollect(bean.getId());
                        break;
                    case R.id.ll_setRing:
                        // Setting a ring needs either a positive free count or a positive VIP
                        // date; with neither, VipActivity opens and nothing downloads. Otherwise
                        // the file permission is requested and down runs with type 0 once it is
                        // accepted.
                        if (BaseUtils.getFree() <= 0) {
                            if (LoginUserUtlis.getVipDate() <= 0) {
                                ArmsUtils.startActivity(VipActivity.class);
                                return;
                            } else {
                                RxPermissionsUtils.file(mRootView.getActivity(), (RxPermissionsUtils.Accept) () -> down(bean.getVideourl(), bean.getName(), 0));
                            }
                        } else {
                            RxPermissionsUtils.file(mRootView.getActivity(), (RxPermissionsUtils.Accept) () -> down(bean.getVideourl(), bean.getName(), 0));
                        }
                        break;
                    // Type 1 returns the ring to the calling activity; unlike ll_setRing, this
                    // branch neither checks the free count or VIP date nor asks for the file
                    // permission.
                    case R.id.tv_down:
                        down(bean.getVideourl(), bean.getName(), 1);
                        break;
                }
            }
        });
        // Subscribed through RxUtils.applySchedulers(mRootView); both outcomes set httpState
        // before hideLoading.
        mModel.getRingByTypeid(typeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<RingTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<RingTypeBean>> bean) {
                        // A null body or an empty data list counts as no data (httpState 1) and
                        // leaves the adapter's previous rows in place.
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && ValidateUtils.isNotEmptyCollection(bean.getData())) {
                            adapter.setList(bean.getData());
                            httpState = 0;
                        } else {
                            httpState = 1;
                        }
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

    /**
     * 收藏
     *
     * @param musicId
     */
    private void addCollect(String musicId) {
        if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        DialogUtils.showLoading(mRootView.getActivity(), "收藏中...");
        mModel.addCollect(LoginUserUtlis.getUserid(mRootView.getActivity()), musicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        DialogUtils.stopLoading();
                        if (ValidateUtils.isNotEmptyObjectOrString(bean) && bean.getCode().equals("0")) {
                            ToastUtils.s(mRootView.getActivity(), "操作成功");
                        } else {
                            ToastUtils.s(mRootView.getActivity(), "操作失败");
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
     * The what codes are 0 to open SettingRingActivity with a path, 1 to return a ResultBean to
     * the caller, and 2 for failure. Download results use down's type as what, so types must
     * stay 0 or 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after onDestroy still posts here, when the view is gone.
            if (mRootView == null) {
                return;
            }
            // Every branch first closes the loading dialog that down opened before the download.
            switch (msg.what) {
                case 0:
                    DialogUtils.stopLoading();
                    String path = (String) msg.obj;
                    Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                    intent.putExtra("path", path);
                    ArmsUtils.startActivity(intent);
                    break;
                // Sets RESULT_OK with the ResultBean under "musicBean" and finishes, so the
                // activity that started this screen receives the chosen ring.
                case 1:
                    //返回所选铃声
                    DialogUtils.stopLoading();
                    Intent intent1 = new Intent();
                    intent1.putExtra("musicBean", (ResultBean) msg.obj);
                    mRootView.getActivity().setResult(Activity.RESULT_OK, intent1);
                    mRootView.getActivity().finish();
                    break;
                case 2:
                    DialogUtils.stopLoading();
                    ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
                    break;
            }
        }
    };

    /**
     * An empty url only shows a toast; any other call first lowers the free count by one, even
     * when the file is already on disk or the download later fails. When
     * ValidateUtils.isCheck(videoName) contains ".mp3" the name is kept, else ".mp3" is appended.
     * Example: a name "Rain" whose check result lacks ".mp3" gives Constants.downRing +
     * "Rain.mp3".
     */
    private void down(String videourl, String videoName, int type) {
        if (ValidateUtils.isEmptyString(videourl)) {
            ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
            return;
        }
        BaseUtils.setFree(BaseUtils.getFree() - 1);
        String fileName = ValidateUtils.isCheck(videoName).contains(".mp3") ? videoName : videoName + ".mp3";
        // A ring already saved as downRing + fileName is used at once, with no download and no
        // loading dialog.
        if (FileUtils.fileIsExists(Constants.downRing + fileName)) {
            if (type == 0) {
                Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                intent.putExtra("path", Constants.downRing + fileName);
                ArmsUtils.startActivity(intent);
            } else {
                // Type 1 on an existing file fills the shared bean's path and returns it at once,
                // without going through handler.
                bean.setPath(Constants.downRing + fileName);
                LogUtils.debugInfo("ss " + new Gson().toJson(bean));
                Intent intent = new Intent();
                intent.putExtra("musicBean", bean);
                mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                mRootView.getActivity().finish();
            }
        } else {
            // The loading dialog shown here is closed by handleMessage. The body is fetched on an
            // io thread with up to two retries one second apart and consumed on a new thread, so
            // the file write stays off the main thread.
            DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
            mModel.down(videourl)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .observeOn(Schedulers.newThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // After onDestroy the handler is null, so a late download result is
                            // dropped instead of starting screens. The field is read once, as
                            // onDestroy may null it meanwhile.
                            Handler handler = RingTypePresenter.this.handler;
                            if (handler == null) {
                                return;
                            }
                            // A zero content length is sent as failure (what 2); an unknown
                            // length, which OkHttp reports as -1, still goes to the save branch.
                            if (responseBody.contentLength() == 0) {
                                handler.sendEmptyMessage(2);
                            } else {
                                InputStream inputStream = responseBody.byteStream();
                                // musicUtils was built with Constants.downRing, the same prefix
                                // used for the path sent below, and receives the file name before
                                // saveFile reads the stream.
                                musicUtils.addFileName(fileName);
                                musicUtils.saveFile(inputStream, BaseUtils.getContext());
                                Message message = new Message();
                                message.what = type;
                                if (type == 0) {
                                    message.obj = Constants.downRing + fileName;
                                } else if (type == 1) {
                                    // The shared bean gets its path on this worker thread and is
                                    // then passed as the message object, so handleMessage receives
                                    // the same instance.
                                    bean.setPath(Constants.downRing + fileName);
                                    message.obj = bean;
                                }
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            Handler handler = RingTypePresenter.this.handler;
                            if (handler != null) {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });
        }
    }

    /**
     * Bound to the owner's ON_PAUSE lifecycle event, so preview sound stops whenever the owner
     * pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
