/*
 * Drives a fragment's home screen: a two-column video grid, a ringtone list whose rows can be
 * previewed, set as a ring or collected, and an optional bottom banner ad. getVideo and
 * getRingList each build their adapter on the first call, wire click handling, then fetch data
 * through the model with up to two delayed retries while a loading view shows. One shared media
 * player reports its state back to the row at currentPosition, and lastPosition lets a second tap
 * on the same row toggle playback. Ringtone downloads are written on a worker thread and report to
 * the UI through handler messages 0 and 2.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.ad.utils.BannerAdUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.ADSwitchUtils;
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
import com.velvovan.production.mvp.contract.HomeContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.RingListBean;
import com.velvovan.production.mvp.model.entity.VideoBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.activity.VideoDetailsActivity;
import com.velvovan.production.mvp.ui.activity.VipActivity;
import com.velvovan.production.mvp.ui.adapter.RingListAdapter;
import com.velvovan.production.mvp.ui.adapter.VideoListAdapter;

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
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;
  /**
   * Created by the first getRingList call and reused after that. Its item list is read by both the
   * player callback and the row click handler.
   */
  private RingListAdapter adapter;
  private VideoListAdapter videoAdapter;

  /**
   * One player is shared by every row. lastPosition stays -1 until the first ring has been started.
   */
  private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();
  private int lastPosition = -1;
  /**
   * The row the player state callback updates. Every child click sets it before the view id is
   * checked, so a set-ring or collect tap also moves it.
   */
  private int currentPosition = 0;
  /**
   * Writes downloaded files under Constants.downRing, the same folder download checks for an
   * existing copy.
   */
  private MusicUtils musicUtils = new MusicUtils(Constants.downRing);


  @Inject
  public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
    // removeCallbacksAndMessages(null) drops every pending message. A download already running
    // still holds its own reference to this handler.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    // Closes a loading dialog left open by a download or collect request that has not finished.
    DialogUtils.stopLoading();
  }


  /**
   * 获取视频列表
   */
  public void getVideo() {

    // The adapter and grid layout are attached only once. Later calls reuse them and just fetch
    // again.
    if (videoAdapter == null) {
      videoAdapter = new VideoListAdapter();
      mRootView.getRvVideoList().setAdapter(videoAdapter);
      mRootView.getRvVideoList().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
    }
    // The listener is set on every call and replaces the previous one.
    videoAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int viewType, Object data, int position) {
        Intent intent = new Intent(mRootView.getActivity(), VideoDetailsActivity.class);
        // The tapped item is looked up by position in the adapter's current list, and its id and
        // name go to the detail screen.
        intent.putExtra("id", videoAdapter.getItem(position).getId());
        intent.putExtra("title", videoAdapter.getItem(position).getName());
        ArmsUtils.startActivity(intent);
      }
    });
    // The loading view is shown on subscribe and hidden in doFinally as well as in onNext and
    // onError, so it closes on every end path.
    mModel.GetVideoList("4", "1", "1").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe(disposable -> {
      mRootView.showLoading();
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
      mRootView.hideLoading();
    }).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<VideoBean>>>(mErrorHandler) {
      @Override
      public void onNext(BaseBean<List<VideoBean>> baseBean) {
        // A missing or empty result leaves the grid as it was rather than clearing it.
        if (ValidateUtils.isNotEmptyObjectOrString(baseBean) && ValidateUtils.isNotEmptyCollection(baseBean.getData())) {
          videoAdapter.setList(baseBean.getData());
        }
        mRootView.hideLoading();
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        mRootView.hideLoading();
      }
    });
  }

  /**
   * 获取铃声
   */
  public void getRingList() {
    if (adapter == null) {
      adapter = new RingListAdapter();
      mRootView.getRvRingList().setAdapter(adapter);
      mRootView.getRvRingList().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
    }
    // The callback is replaced on each call and only ever changes the currentPosition row. State 2
    // marks the row as playing, any other state marks it stopped, and the raw state is stored for
    // the row's view.
    mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
      @Override
      public void onMusicState(int state) {

        // Skips updates that arrive before any ring list has loaded.
        if (adapter != null && ValidateUtils.isNotEmptyCollection(adapter.getInfos())) {
          if (state == 2) {
            adapter.getInfos().get(currentPosition).setPlay(true);
          } else {
            adapter.getInfos().get(currentPosition).setPlay(false);
          }
          adapter.getInfos().get(currentPosition).setPlayPostion(state);
          adapter.notifyItemChanged(currentPosition);
        }

      }
    });

    adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<RingListBean>() {
      @Override
      public void ChildOnclick(View childView, RingListBean ringListBean, int pos) {
        currentPosition = pos;
        switch (childView.getId()) {

          case R.id.ll_play://播放
            //上次音乐正在撒播
            if (lastPosition != -1 && lastPosition != pos) {
              // The previously started row is reset to play state 1 and not playing, so at most
              // one row shows as playing.
              adapter.getInfos().get(lastPosition).setPlayPostion(1);
              adapter.getInfos().get(lastPosition).setPlay(false);
              adapter.notifyItemChanged(lastPosition);
            }

            // A second tap on the same row toggles playback: it stops if playing, otherwise it
            // starts the same url again.
            if (lastPosition != -1 && lastPosition == pos) {
              if (mediaPlayer.isPlay()) {
                mediaPlayer.stop();
              } else {
                mediaPlayer.startPlay(ringListBean.getVideourl());
              }
            } else {
              // A different row saves the track, stops any current sound and starts the new url.
              // For example, tapping row 3 after row 1 resets row 1 above, starts row 3, and sets
              // lastPosition to 3.
              GeneralUtils.savaMusic(mRootView.getActivity(), ringListBean.getNickname(), ringListBean.getName(), ringListBean.getDescribe(), ringListBean.getVideourl());
              mediaPlayer.stop();
              mediaPlayer.startPlay(ringListBean.getVideourl());
            }
            // Set after the branch, so the next tap is compared against this row.
            lastPosition = pos;
            break;
          case R.id.ll_setRing://设置铃声
            // A VIP date of zero or less opens the VIP screen and skips the download.
            if (LoginUserUtlis.getVipDate() <= 0) {
              ArmsUtils.startActivity(VipActivity.class);
              return;
            }
            // download runs only after the file permission request is accepted.
            RxPermissionsUtils.file(((FragmentActivity) mRootView.getActivity()), new RxPermissionsUtils.Accept() {
              @Override
              public void accept() {
                download(ringListBean.getVideourl(), ringListBean.getName());
              }
            });
            break;
          case R.id.ll_collection://收藏
            addCollect(ringListBean.getId());
            break;
        }
      }
    });
    mModel.getRing("13").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe(disposable -> {
      mRootView.showLoading();
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
      mRootView.hideLoading();
    }).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<RingListBean>>>(mErrorHandler) {
      @Override
      public void onNext(BaseBean<List<RingListBean>> baseBean) {
        if (ValidateUtils.isNotEmptyObjectOrString(baseBean) && ValidateUtils.isNotEmptyCollection(baseBean.getData())) {
          adapter.setList(baseBean.getData());
        }
        mRootView.hideLoading();
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        // Unlike getVideo, a failed ring fetch also shows an error toast.
        ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e6));
        mRootView.hideLoading();
      }
    });
  }


  /**
   * With no stored user id, opens the login screen and sends nothing. Otherwise a loading dialog
   * shows during the request. On success the server's message is toasted, on failure a fixed error
   * string is toasted, and the dialog is closed on both paths.
   */
  private void addCollect(String id) {
    if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
      ArmsUtils.startActivity(LoginActivity.class);
      return;
    }
    DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.scz));
    mModel.addCollect(LoginUserUtlis.getUserid(mRootView.getActivity()), id)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
              @Override
              public void onNext(BaseBean baseBean) {
                DialogUtils.stopLoading();
                ToastUtils.s(mRootView.getActivity(), baseBean.getMsg());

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
   * An empty url shows an error and stops. A file already present under downRing opens the ring
   * setting screen at once. Otherwise the body is fetched and saved, and the handler opens that
   * screen. For example, the name "Bell" becomes "Bell.mp3", and if downRing plus "Bell.mp3"
   * exists, no request is made.
   */
  private void download(String url, String name) {
    if (ValidateUtils.isEmptyString(url)) {
      ToastUtils.s(mRootView.getActivity(), mRootView.getActivity().getString(R.string.e2));
      return;
    }
    // A name that already contains ".mp3" is kept as it is; otherwise the extension is added.
    String fileName = ValidateUtils.isCheck(name).contains(".mp3") ? name : name + ".mp3";
    if (FileUtils.fileIsExists(Constants.downRing + fileName)) {
      Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
      intent.putExtra("path", Constants.downRing + fileName);
      ArmsUtils.startActivity(intent);
      return;
    }
    DialogUtils.showLoading(mRootView.getActivity(), mRootView.getActivity().getString(R.string.zzz));
    // The stream is written on a new background thread. Results reach the UI only through the
    // handler messages, posted through this copy, as onDestroy nulls the field.
    Handler handler = this.handler;
    mModel.down(url).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).
            observeOn(Schedulers.newThread()).
            subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
              @Override
              public void onNext(ResponseBody body) {
                // A body with zero content length counts as a failed download and sends message 2.
                if (body.contentLength() == 0) {
                  handler.sendEmptyMessage(2);
                  return;
                }

                InputStream inputStream = body.byteStream();
                // The target name is handed to musicUtils before saveFile consumes the stream.
                musicUtils.addFileName(fileName);

                musicUtils.saveFile(inputStream, BaseUtils.getContext());
                Message message = new Message();
                message.what = 0;
                // The full path travels as the message object, and the handler casts it back to a
                // String.
                message.obj = Constants.downRing + fileName;
                handler.sendMessage(message);
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                // A failure after the retries also goes through message 2, which closes the dialog
                // on the handler's side.
                handler.sendEmptyMessage(2);
              }
            });

  }

  /**
   * The no-argument Handler binds to the looper of the thread that builds the presenter. It turns
   * download results into UI actions there.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // A download that ends after onDestroy still posts here, when the view is gone.
      if (mRootView == null) {
        return;
      }
      // Only codes 0 and 2 are handled; any other code is ignored.
      switch (msg.what) {
        case 0://成功
          DialogUtils.stopLoading();
          String path = (String) msg.obj;
          Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
          intent.putExtra("path", path);
          ArmsUtils.startActivity(intent);
          break;
        case 2://失败
          DialogUtils.stopLoading();
          // The toast uses the application context, but its text still comes from the activity.
          ToastUtils.s(BaseUtils.getContext(), mRootView.getActivity().getString(R.string.e1));
          break;
      }
    }
  };

  /**
   * 退出主界面时停止播放音乐
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }

  }

  /**
   * The banner is loaded only when the bottom-ad switch equals "1". Any other value, including
   * null, hides the container.
   */
  public void loadBanner() {
    if ("1".equals(ADSwitchUtils.getBottomAd(mRootView.getActivity()))) {
      BannerAdUtils bannerAdUtils = new BannerAdUtils(mRootView.getActivity());
      bannerAdUtils.setmExpressContainer(mRootView.getAdControls());
    } else {
      mRootView.getAdControls().setVisibility(View.GONE);
    }
  }
}
