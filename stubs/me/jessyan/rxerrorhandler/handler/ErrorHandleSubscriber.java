/*
 * Stand-in for RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler.handler), written
 * from this app's presenters.
 */
package me.jessyan.rxerrorhandler.handler;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An Observer whose subclasses only handle onNext; a failed request is logged.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        Log.e("ErrorHandleSubscriber", "request failed", t);
    }
}
