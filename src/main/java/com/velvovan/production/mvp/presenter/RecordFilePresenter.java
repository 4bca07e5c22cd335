/*
 * Presents the files in the recordings folder as a list. init scans Constants.storageRecoring,
 * fills a RecordFileAdapter and routes row taps to play or stop, ringtone setup, or a more-actions
 * popup. The click handlers and callbacks share two indices: clickedPosition selects the row that
 * delete, rename and share act on, and last is the row whose play state the player callback
 * updates. The player callback is registered only by initMedia. onResume rescans when a stored
 * flag asks for it, onPause stops playback and onDestroy releases the player. The presenter also
 * serves as the popup view interface, so getChildView wires the popup buttons.
 */
package com.velvovan.production.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.velvovan.production.R;
import com.velvovan.production.app.utils.Constants;
import com.velvovan.production.app.utils.DialogUtils;
import com.velvovan.production.app.utils.FileUtils;
import com.velvovan.production.app.utils.LoginUserUtlis;
import com.velvovan.production.app.utils.MediaPlayerUtils;
import com.velvovan.production.app.utils.ToastUtils;
import com.velvovan.production.app.utils.ValidateUtils;
import com.velvovan.production.app.view.CommonPopupWindow;
import com.velvovan.production.mvp.contract.RecordFileContract;
import com.velvovan.production.mvp.model.api.PublicAdapterOnclick;
import com.velvovan.production.mvp.model.entity.MyRingBean;
import com.velvovan.production.mvp.ui.activity.LoginActivity;
import com.velvovan.production.mvp.ui.activity.SettingRingActivity;
import com.velvovan.production.mvp.ui.adapter.RecordFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录音文件列表
 */
@FragmentScope
public class RecordFilePresenter extends BasePresenter<RecordFileContract.Model, RecordFileContract.View> implements CommonPopupWindow.ViewInterface {
    /**
     * After construction, RecordFilePresenter_Factory sets these four fields through
     * RecordFilePresenter_MembersInjector; the constructor does not set them. onDestroy sets them
     * back to null.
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
     * The first init call creates this adapter and attaches it to the view's RecyclerView. The
     * click handlers and popup actions read rows from it, and the player callback does nothing
     * while it is still null.
     */
    private RecordFileAdapter adapter;

    /**
     * clickedPosition is the row of the latest click. Delete, rename and share act on this row; the
     * playback callback acts on row last.
     */
    private int clickedPosition = 0; //最近点击的位置
    /**
     * -1 means nothing has been played yet, also after a scan replaced the list. Deleting a row
     * shifts this value so it keeps pointing at the same file.
     */
    private int last = -1;//记录上一次的播放的位置
    /**
     * init sets this to 0 when the recordings folder gave a non-empty path list and to 1 when it
     * gave none.
     */
    public int httpState = 0;
    private CommonPopupWindow commonPopupWindow, renamePopupWindow;
    /**
     * onPause stops this player, and onDestroy releases it and sets the field to null.
     */
    private MediaPlayerUtils mediaPlayer = new MediaPlayerUtils().getInstance();

    @Inject
    public RecordFilePresenter(RecordFileContract.Model model, RecordFileContract.View rootView) {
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
        DialogUtils.stopLoading();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Rescans only when the stored "rp_isloading" value, after ValidateUtils.isCheck, equals
        // "true". The flag is reset to "false" first, so each time it is set causes one rescan on
        // the next resume.
        if ("true".equals(ValidateUtils.isCheck(DataHelper.getStringSF(mRootView.getActivity(), "rp_isloading")))) {
            DataHelper.setStringSF(mRootView.getActivity(), "rp_isloading", "false");
            init();
        }
    }


    /**
     * Can run more than once. The adapter and layout manager are set up only on the first run,
     * while the folder scan, hiding the loading indicator and attaching the click listener are
     * repeated each time.
     */
    public void init() {
        if (adapter == null) {
            adapter = new RecordFileAdapter();
            mRootView.getRecyclerView().setAdapter(adapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        }
        List<String> paths = FileUtils.getFilePath(Constants.storageRecoring);

        if (ValidateUtils.isNotEmptyCollection(paths)) {
            httpState = 0;
            List<MyRingBean> list = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                MyRingBean myRingBean = new MyRingBean();
                // Each path becomes one row: the title is the last name in the path, fileurl is
                // the full path and addtime is empty. For example, a path ending in /a.mp3 gives
                // the title a.mp3.
                myRingBean.setTitle("" + new File(paths.get(i)).getName());
                myRingBean.setFileurl(paths.get(i));
                myRingBean.setAddtime("");
                list.add(myRingBean);
            }
            adapter.setList(list);
            // Indices from the old list no longer apply, so last returns to -1 and the next play
            // tap cannot reset a stale row.
            last = -1;
        } else {
            httpState = 1;
        }
        mRootView.hideLoading();
        adapter.setPublicAdapterOnclick(new PublicAdapterOnclick<MyRingBean>() {
            @Override
            public void ChildOnclick(View v, MyRingBean myRingBean, int position) {
                // Every row tap updates clickedPosition, including play and ringtone taps, so the
                // popup opened from ll_more acts on the row whose more button was tapped.
                clickedPosition = position;
                switch (v.getId()) {
                    case R.id.ll_play:
                        // When a different row is tapped, the previous row is set back to play
                        // state 1 and not playing, then redrawn, before the new file starts.
                        if (last != -1 && last != position) {//当之前播放了并且和现在点击的position不一样的时候
                            adapter.getInfos().get(last).setPlayPostion(1);
                            adapter.getInfos().get(last).setPlay(false);
                            adapter.notifyItemChanged(last);
                        }
                        // Tapping the row already tracked toggles playback: it stops if playing
                        // and otherwise starts the same file again. Any other tap stops the player
                        // and starts the tapped file. For example, with last at 3, a tap on row 5
                        // resets row 3, starts row 5's file and leaves last at 5.
                        if (last != -1 && last == position) {//当之前播放了并且和现在点击的position一样的时候
                            if (mediaPlayer.isPlay()) {
                                mediaPlayer.stop();
                            } else {
                                mediaPlayer.startPlay(myRingBean.getFileurl());
                            }
                        } else {
                            mediaPlayer.stop();
                            last = position;
                            mediaPlayer.startPlay(myRingBean.getFileurl());
                        }
                        last = position;
                        break;
                    case R.id.ll_setRing:
                        // Setting a ringtone needs a logged-in user. With an empty stored user id,
                        // the login screen opens and nothing else happens; otherwise
                        // SettingRingActivity receives the file path under the extra "path".
                        if (ValidateUtils.isEmptyString(LoginUserUtlis.getUserid(mRootView.getActivity()))) {
                            ArmsUtils.startActivity(LoginActivity.class);
                            return;
                        }
                        Intent intent = new Intent(mRootView.getActivity(), SettingRingActivity.class);
                        intent.putExtra("path", myRingBean.getFileurl());
                        ArmsUtils.startActivity(intent);
                        break;
                    case R.id.ll_more:
                        showMoreWindow(R.layout.layout_dialog, v);
                        break;
                }
            }
        });

    }

    /**
     * Until this runs, rows do not show play state. State 2 marks row last as playing and any
     * other state marks it as not playing; the raw state is also stored, and then only that row is
     * redrawn.
     */
    public void initMedia() {
        mediaPlayer.setMusicState(new MediaPlayerUtils.MusicState() {
            @Override
            public void onMusicState(int state) {
                if (adapter != null) {
                    if (ValidateUtils.isNotEmptyCollection(adapter.getInfos())) {
                        // The size check keeps last in range if rows were removed after it was set.
                        if (last != -1 && adapter.getInfos().size() > last) {
                            if (state == 2) {
                                adapter.getInfos().get(last).setPlay(true);
                            } else {
                                adapter.getInfos().get(last).setPlay(false);
                            }
                            adapter.getInfos().get(last).setPlayPostion(state);//为了记录播放的状态
                            adapter.notifyItemChanged(last);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the popup centred, with width equal to the screen width minus 80, wrapped height and
     * the background dimmed to 0.5. The presenter is passed as the view listener, so getChildView
     * wires the buttons of the inflated layout.
     */
    private void showMoreWindow(int layoutResId, View parent) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {//防止重复加载
            return;
        }

        commonPopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                .setView(layoutResId).setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimHorizontal)
                .setWidthAndHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) - 80, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true).create();
        commonPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Uses the same setup with the rename layout. The rename button opens it, and clickedPosition
     * is left unchanged, so it still names the row to rename.
     */
    private void showRenameWindow(View parent) {
        if (renamePopupWindow != null && renamePopupWindow.isShowing()) {//防止重复加载
            return;
        }
        renamePopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                .setView(R.layout.layout_edit).setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimHorizontal)
                .setWidthAndHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) - 80, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true).create();
        renamePopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The null check covers a call after onDestroy has cleared the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();//停止语音播放
        }
    }

    /**
     * 分享文件
     *
     * @param filePath 文件路径地址
     */
    private void share(String filePath) {
        ToastUtils.s(mRootView.getActivity(), "正在拉起分享...");
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.s(mRootView.getActivity(), "分享文件不存在");
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        // From API 24 a plain file URI cannot be handed to other apps, so a content URI is built
        // through FileProvider; its authority string must match the provider the app declares.
        // Older versions use Uri.fromFile.
        if (Build.VERSION.SDK_INT >= 24) {//android 7.0以上
            share.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mRootView.getActivity(), "com.velvovan.production.fileProvider", file));//传输图片或者文件 采用流的方式
        } else {
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));//传输图片或者文件 采用流的方式
        }
        share.setType("*/*");//分享文件格式
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予接收方读取文件的权限
        mRootView.getActivity().startActivity(Intent.createChooser(share, "分享文件"));
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The layout id selects which buttons to wire, so both popups share this one method.
        switch (layoutResId) {
            case R.layout.layout_dialog:
                TextView tv_delet, tv_rename, tv_shape;
                tv_delet = (TextView) view.findViewById(R.id.tv_delet);
                tv_rename = (TextView) view.findViewById(R.id.tv_rename);
                tv_shape = (TextView) view.findViewById(R.id.tv_shape);
                tv_delet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonPopupWindow != null) {
                            commonPopupWindow.dismiss();
                        }
                        if (clickedPosition == last) {//删除的是上次播放的项时重置播放位置，否则修正其下标
                            last = -1;
                        } else if (clickedPosition < last) {
                            // Deleting a row above the played one moves it up by one; for example,
                            // last 5 with clickedPosition 2 becomes last 4.
                            last--;
                        }
                        // Playback stops whenever the player reports playing, whether or not the
                        // deleted row was the one playing.
                        if (mediaPlayer.isPlay()) {//正在播放时先停止播放
                            mediaPlayer.stop();
                        }
                        // The file is deleted before its row is removed, while clickedPosition still
                        // points at it.
                        FileUtils.deleteFile(adapter.getItem(clickedPosition).getFileurl());
                        // The row is removed from the adapter's own list and the whole list is
                        // redrawn, because every row below it moves up by one.
                        adapter.getInfos().remove(clickedPosition);
                        adapter.notifyDataSetChanged();
                    }
                });
                tv_rename.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonPopupWindow != null) {
                            commonPopupWindow.dismiss();
                        }
                        showRenameWindow(view);
                    }
                });
                tv_shape.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sharing goes ahead only when the check on the row at clickedPosition
                        // passes; otherwise the popup stays open.
                        if (ValidateUtils.isNotEmptyObjectOrString(adapter.getItem(clickedPosition))) {
                            if (commonPopupWindow != null) {
                                commonPopupWindow.dismiss();
                            }
                            LogUtils.debugInfo("adfadfad   " + adapter.getItem(clickedPosition).getFileurl());
                            share(adapter.getItem(clickedPosition).getFileurl());
                        }
                    }
                });
                break;

            case R.layout.layout_edit:
                EditText et_name;
                TextView tv_sure, tv_cancel;
                et_name = (EditText) view.findViewById(R.id.et_name);
                tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (renamePopupWindow != null) {
                            renamePopupWindow.dismiss();
                        }
                        // The typed text builds both the new path and the title. For the file on
                        // disk and the row's fileurl it becomes storageRecoring plus the text plus
                        // .mp3; for the title it becomes the text plus .mp3. For example, typing
                        // memo gives the title memo.mp3. The file is renamed on disk before the
                        // row changes.
                        FileUtils.renameFile(adapter.getItem(clickedPosition).getFileurl(), Constants.storageRecoring + et_name.getText().toString() + ".mp3");
                        adapter.getItem(clickedPosition).setFileurl(Constants.storageRecoring + et_name.getText().toString() + ".mp3");
                        adapter.getItem(clickedPosition).setTitle(et_name.getText().toString() + ".mp3");
                        adapter.notifyDataSetChanged();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (renamePopupWindow != null) {
                            renamePopupWindow.dismiss();
                        }
                    }
                });
                break;
        }
    }
}
