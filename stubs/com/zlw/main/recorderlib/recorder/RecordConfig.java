/*
 * Stand-in for the recorder library's RecordConfig (com.zlw.main.recorderlib), written from this
 * app's RecordingPresenter: only the format it chooses.
 */
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    /**
     * The format a recording is written in; its name in lower case is the file's extension.
     */
    public enum RecordFormat {
        MP3
    }
}
