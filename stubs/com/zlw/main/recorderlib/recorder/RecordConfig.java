// Stand-in for ZlwAudioRecorder: recording settings.
package com.zlw.main.recorderlib.recorder;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public class RecordConfig {
    /**
     * A format here only sets the file's extension, while the library encodes MP3, WAV or PCM to
     * match it.
     */
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    /** What the foreground notification of a recording shows. */
    public static class RecordBizInfo {
        @DrawableRes
        private int smallIcon = android.R.drawable.ic_btn_speak_now;
        @Nullable
        private String bizName;
        @Nullable
        private Function1<Context, Intent> landingPageIntentCreator;

        public int getSmallIcon() {
            return smallIcon;
        }

        public void setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
        }

        @Nullable
        public String getBizName() {
            return bizName;
        }

        public void setBizName(@Nullable String bizName) {
            this.bizName = bizName;
        }

        /** Builds the intent opened by tapping the notification. */
        @Nullable
        public Function1<Context, Intent> getLandingPageIntentCreator() {
            return landingPageIntentCreator;
        }

        public void setLandingPageIntentCreator(@Nullable Function1<Context, Intent> creator) {
            this.landingPageIntentCreator = creator;
        }
    }

    private RecordFormat format = RecordFormat.MP3;
    private int sampleRate = 16000;
    /** Milliseconds; 0 for no limit. */
    private long maxDuration;
    /** Bytes; 0 for no limit. */
    private long maxSize;
    @Nullable
    private RecordBizInfo recordBizInfo;

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public RecordConfig setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public RecordConfig setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    @Nullable
    public RecordBizInfo getRecordBizInfo() {
        return recordBizInfo;
    }

    public RecordConfig setRecordBizInfo(@Nullable RecordBizInfo recordBizInfo) {
        this.recordBizInfo = recordBizInfo;
        return this;
    }
}
