/*
 * Stand-in for the iFlytek speech SDK's synthesizer (com.iflytek.cloud), with only what this app's
 * IflyTtsUtils calls; no iFlytek code. It runs the machine's espeak-ng (Mandarin) to write the
 * speech. Speaking goes to a temporary file, and the speech's length is reported as played, since
 * there is no speaker here.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Speaks or writes a text with a named voice, a speed and a pitch (both 0–100, 50 normal). One job
 * at a time: a new one or stop() ends the one before it, which then reports nothing.
 * Reports arrive on the main thread.
 */
public class SpeechSynthesizer {
    /** espeak-ng's voice variants; each voice name is given one of them. */
    private static final String[] VARIANTS = {"f1", "f2", "f3", "f4", "f5", "m1", "m2", "m3", "m4", "m5", "m6", "m7"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File speechFile;
    /** Counts the jobs; only the latest one reports. */
    private volatile int job;
    private volatile Process process;

    public SpeechSynthesizer(Context context) {
        speechFile = new File(context.getCacheDir(), "speech.wav");
    }

    /**
     * Writes the speech of text to path as WAV: onProgress(0), then onProgress(100) and onEnd(null),
     * or onEnd with the error.
     */
    public void synthesize(String text, String voiceName, int speed, int pitch, String path, Listener listener) {
        int id = newJob();
        listener.onProgress(0);
        new Thread(() -> {
            String error = write(text, voiceName, speed, pitch, new File(path));
            report(id, () -> {
                if (error == null) {
                    listener.onProgress(100);
                }
                listener.onEnd(error);
            });
        }).start();
    }

    /**
     * Speaks text: onBegin when the speech starts, onEnd(null) when it has played through, or onEnd
     * with the error.
     */
    public void speak(String text, String voiceName, int speed, int pitch, Listener listener) {
        int id = newJob();
        new Thread(() -> {
            String error = write(text, voiceName, speed, pitch, speechFile);
            long length = error == null ? lengthOf(speechFile) : 0;
            report(id, () -> {
                if (error != null) {
                    listener.onEnd(error);
                    return;
                }
                listener.onBegin();
                handler.postDelayed(() -> {
                    if (job == id) {
                        listener.onEnd(null);
                    }
                }, length);
            });
        }).start();
    }

    public void stop() {
        newJob();
    }

    private int newJob() {
        Process running = process;
        if (running != null) {
            running.destroy();
        }
        handler.removeCallbacksAndMessages(null);
        return ++job;
    }

    private void report(int id, Runnable runnable) {
        handler.post(() -> {
            if (job == id) {
                runnable.run();
            }
        });
    }

    /**
     * Runs espeak-ng; returns null when the file is written, else what went wrong.
     */
    private String write(String text, String voiceName, int speed, int pitch, File out) {
        String voice = voiceName == null || voiceName.isEmpty() ? "cmn"
                : "cmn+" + VARIANTS[Math.floorMod(voiceName.hashCode(), VARIANTS.length)];
        try {
            Process p = new ProcessBuilder("espeak-ng", "-v", voice,
                    "-s", String.valueOf(80 + speed * 19 / 10),
                    "-p", String.valueOf(Math.min(99, pitch)),
                    "-w", out.getAbsolutePath(), "--stdin")
                    .redirectErrorStream(true)
                    .start();
            process = p;
            try (OutputStream stdin = p.getOutputStream()) {
                stdin.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0 && out.length() > 0) {
                return null;
            }
            return output.isEmpty() ? "espeak-ng failed" : output.trim();
        } catch (IOException | InterruptedException e) {
            return e.getMessage();
        }
    }

    /**
     * Milliseconds of a WAV file, from the byte rate in its header.
     */
    private static long lengthOf(File wav) {
        try (RandomAccessFile file = new RandomAccessFile(wav, "r")) {
            file.seek(28);
            long byteRate = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            return byteRate == 0 ? 0 : (file.length() - 44) * 1000 / byteRate;
        } catch (IOException e) {
            return 0;
        }
    }

    public interface Listener {
        /** The speech starts playing (speak). */
        void onBegin();

        /** Percent of the speech written (synthesize). */
        void onProgress(int percent);

        /** The job ended; error is null when it went well. */
        void onEnd(String error);
    }
}
