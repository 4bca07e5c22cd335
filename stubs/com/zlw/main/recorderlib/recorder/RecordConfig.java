/*
 * Stand-in for the recorder library's RecordConfig (com.zlw.main.recorderlib), written from this
 * app's RecordingPresenter: only the format it chooses.
 */
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    /**
     * The format a recording is written in, with the extension of its file.
     */
    public enum RecordFormat {
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
