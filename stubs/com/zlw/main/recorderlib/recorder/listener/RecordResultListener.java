/*
 * Stand-in for the recorder library's RecordResultListener (com.zlw.main.recorderlib), written
 * from this app's RecordingPresenter.
 */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {

    /**
     * A recording was stopped and its file is written; called on the main thread.
     */
    void onResult(File result);
}
