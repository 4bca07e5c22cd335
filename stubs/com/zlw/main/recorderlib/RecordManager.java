/*
 * Stand-in for the recorder library's RecordManager (com.zlw.main.recorderlib), written from this
 * app's RecordingPresenter. The recorder is a device (the microphone), so nothing is heard: at stop
 * it writes silence of the recorded length, in the chosen format, with the machine's ffmpeg.
 */
package com.zlw.main.recorderlib;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One recorder for the app. start() begins a recording; stop() ends it, writes the file to the
 * record folder on a worker thread and hands it to the result listener on the main thread.
 */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private String recordDir;
    private RecordResultListener recordResultListener;
    /** When the running recording began (SystemClock.elapsedRealtime), or -1 when idle. */
    private long startTime = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener recordResultListener) {
        this.recordResultListener = recordResultListener;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the recording; does nothing when none is running.
     */
    public void stop() {
        if (startTime < 0) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        File dir = new File(recordDir);
        dir.mkdirs();
        String type = format.name().toLowerCase(Locale.US);
        File file = new File(dir, "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "." + type);
        // written under another name, so the file shows up in the folder only when it is whole
        File part = new File(file.getPath() + ".part");
        RecordResultListener listener = recordResultListener;
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("ffmpeg", "-f", "lavfi", "-i", "anullsrc=r=16000:cl=mono",
                        "-t", String.format(Locale.US, "%.3f", length / 1000.0), "-f", type, part.getAbsolutePath(), "-y")
                        .redirectErrorStream(true)
                        .redirectInput(new File("/dev/null"))
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start();
                if (process.waitFor() == 0) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (part.renameTo(file) && listener != null) {
                            listener.onResult(file);
                        }
                    });
                } else {
                    Log.e(TAG, "ffmpeg could not write " + file);
                }
            } catch (Exception e) {
                Log.e(TAG, "recording failed", e);
            }
        }).start();
    }
}
