/*
 * Wraps a speech synthesizer in a builder that either speaks text as a preview or writes it to a
 * file. The setters only store values. build() fixes the callback, mode and path for that job,
 * turns the listener's begin, progress and end events into state codes for IflyClick, and starts
 * the job. One synthesizer lives as long as the builder, and speaking holds the preview callback
 * that stop() reports to.
 */
package com.velvovan.production.mvp.tts;

import android.app.Activity;

import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 科大讯飞语音合成。Builder 设置文字、发音人、语速和音调（0–100）后 build() 开始：
 * isSynthesis 为 true 时合成到 path（7 进度，5 完成），否则直接朗读试听（1 播放，3 停止，6 播完）；
 * 出错为 8。状态都在主线程回调给 IflyClick
 */
public class IflyTtsUtils {
    public static final int PLAY = 1;
    public static final int STOP = 3;
    public static final int COMPLETED = 5;
    public static final int RELEASE = 6;
    public static final int PROGRESS = 7;
    public static final int ERROR = 8;

    /**
     * Receives every state change. progress is 0 except on PROGRESS events and the final 100 of a
     * successful end. message carries the output path on COMPLETED, the error text on ERROR, and
     * an empty string otherwise.
     */
    public interface IflyClick {
        void onState(int state, int progress, String message);
    }

    public static class Builder {
        private final SpeechSynthesizer synthesizer;
        private String content;
        private String voiceName;
        private String path;
        private int speed = 50;
        private int picth = 50;
        private boolean isSynthesis;
        private IflyClick iflyClick;
        /** 试听中的回调，stop() 时回调停止 */
        private IflyClick speaking;

        public Builder(Activity activity) {
            synthesizer = new SpeechSynthesizer(activity);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setVoiceName(String voiceName) {
            this.voiceName = voiceName;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        public Builder setPicth(int picth) {
            this.picth = picth;
            return this;
        }

        public Builder setIsSynthesis(boolean isSynthesis) {
            this.isSynthesis = isSynthesis;
            return this;
        }

        public Builder setIflyClick(IflyClick iflyClick) {
            this.iflyClick = iflyClick;
            return this;
        }

        /**
         * 开始合成或试听，上一次的任务不再回调
         */
        public Builder build() {
            // Copying the fields into locals fixes this job's callback, mode and path, so setters
            // called on the builder while the job runs do not change how it reports.
            IflyClick click = iflyClick;
            boolean synthesis = isSynthesis;
            String file = path;
            // Only a spoken preview is recorded as stoppable, replacing any earlier preview
            // callback; a file synthesis leaves speaking null, so stop() then sends no STOP state.
            speaking = synthesis ? null : click;
            SpeechSynthesizer.Listener listener = new SpeechSynthesizer.Listener() {
                @Override
                public void onBegin() {
                    click.onState(PLAY, 0, "");
                }

                @Override
                public void onProgress(int percent) {
                    click.onState(PROGRESS, percent, "");
                }

                @Override
                public void onEnd(String error) {
                    // speaking is cleared before the final state is sent, so a stop() after the
                    // job has ended does not add a STOP state on top of it.
                    speaking = null;
                    if (error != null) {
                        click.onState(ERROR, 0, error);
                    } else {
                        click.onState(synthesis ? COMPLETED : RELEASE, 100, synthesis ? file : "");
                    }
                }
            };
            if (synthesis) {
                synthesizer.synthesize(content, voiceName, speed, picth, file, listener);
            } else {
                synthesizer.speak(content, voiceName, speed, picth, listener);
            }
            return this;
        }

        /**
         * 停止试听
         */
        public void stop() {
            synthesizer.stop();
            if (speaking != null) {
                // The callback is taken and speaking cleared before notifying, so a second stop()
                // in a row reports nothing.
                IflyClick click = speaking;
                speaking = null;
                click.onState(STOP, 0, "");
            }
        }

        public void onDestroy() {
            // Unlike stop(), this clears speaking before stopping the synthesizer, so no STOP
            // state reaches the callback while the owner is being destroyed.
            speaking = null;
            synthesizer.stop();
        }
    }
}
