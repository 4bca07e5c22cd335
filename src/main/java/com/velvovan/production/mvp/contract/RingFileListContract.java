/*
 * Declares the MVP pair for a user's ring file list. The model lists files by user id, downloads a
 * URL as a raw response, renames a file and deletes a file, each through an RxJava Observable. The
 * view exposes its Activity and one RecyclerView.
 */
package com.velvovan.production.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.BaseBean;
import com.velvovan.production.mvp.model.entity.MyRingBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface RingFileListContract {

    interface Model extends IModel {
        Observable<BaseBean<List<MyRingBean>>> GetFileList(String userid);

        /**
         * The emitted OkHttp body is streamed, so the subscriber must read it and then close it.
         */
        Observable<ResponseBody> downLoad(String url);


        /**
         * Renaming sends only the new name and the file id, with no user id.
         */
        Observable<BaseBean> UpdateFileName(String fileName, String id);

        /**
         * Deleting takes the user id before the file id, while renaming takes no user id at all.
         */
        Observable<BaseBean> DeleteFile(String userid, String id);
    }

    interface View extends IView {
        Activity getActivity();
        RecyclerView getRecyclerView();
    }
}
