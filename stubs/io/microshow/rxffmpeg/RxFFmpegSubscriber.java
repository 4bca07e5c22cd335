/*
 * Stand-in for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg), written from this app's
 * presenters.
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * What a run of RxFFmpegInvoke reports, on the main thread. The app only disposes a run when its
 * screen closes, and then hears nothing more, so onCancel is not called.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegInvoke.Progress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegInvoke.Progress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }
}
