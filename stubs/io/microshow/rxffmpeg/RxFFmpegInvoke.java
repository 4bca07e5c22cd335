/*
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg), written from this app's
 * presenters. It runs the machine's ffmpeg program instead of a bundled library.
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    /** How many of ffmpeg's last output lines an error message carries. */
    private static final int ERROR_LINES = 5;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the command (element 0 is "ffmpeg") on a worker thread. The subscriber hears, on the main
     * thread, the progress as ffmpeg reports it, then onFinish, or onError with ffmpeg's last lines
     * when it exits with a non-zero code. Disposing the subscriber stops ffmpeg.
     */
    public Flowable<Progress> runCommandRxJava(String[] command) {
        return Flowable.<Progress>create(emitter -> {
            Process process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
            emitter.setCancellable(process::destroy);
            Deque<String> lastLines = new ArrayDeque<>();
            long duration = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lastLines.addLast(line);
                    if (lastLines.size() > ERROR_LINES) {
                        lastLines.removeFirst();
                    }
                    Matcher matcher = DURATION.matcher(line);
                    if (duration == 0 && matcher.find()) {
                        duration = millis(matcher);
                    }
                    matcher = TIME.matcher(line);
                    if (matcher.find()) {
                        long time = millis(matcher);
                        int progress = duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0;
                        emitter.onNext(new Progress(progress, time));
                    }
                }
                if (process.waitFor() == 0) {
                    emitter.onComplete();
                } else {
                    emitter.tryOnError(new IOException(String.join("\n", lastLines)));
                }
            } catch (IOException | InterruptedException e) {
                // Disposing the run destroys the process and interrupts this thread; it then
                // reports nothing.
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** "hh:mm:ss.xx" in milliseconds. */
    private static long millis(Matcher matcher) {
        return (Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(matcher.group(3)) * 1000);
    }

    /**
     * How far a run is: percent of the first input's duration, and the position reached in ms.
     */
    public static final class Progress {
        public final int progress;
        public final long progressTime;

        Progress(int progress, long progressTime) {
            this.progress = progress;
            this.progressTime = progressTime;
        }
    }
}
