package com.velvovan.production.app.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jess.arms.mvp.IView;
import com.velvovan.production.mvp.model.entity.LocalMusinBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Work on io, results on the main thread, with the view's loading shown until the stream ends.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * Work on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The audio files on the device (name and path), read on io and delivered on the main thread.
     */
    public static Observable<List<LocalMusinBean>> getLocalMusin(Activity activity) {
        return Observable.fromCallable(() -> {
            List<LocalMusinBean> list = new ArrayList<>();
            String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    LocalMusinBean bean = new LocalMusinBean();
                    bean.setName(cursor.getString(0));
                    bean.setPath(cursor.getString(1));
                    list.add(bean);
                }
            }
            return list;
        }).compose(applySchedulers());
    }
}
