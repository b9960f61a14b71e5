// Stand-in for ZlwAudioRecorder: records the microphone with the platform MediaRecorder (AAC audio for any format), with pause/resume, limits and level reports.
package com.zlw.main.recorderlib.recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.zlw.main.recorderlib.recorder.listener.RecordLimitListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    private static final RecordHelper INSTANCE = new RecordHelper();
    private static final long LEVEL_INTERVAL_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordState state = RecordState.IDLE;
    @Nullable
    private MediaRecorder recorder;
    @Nullable
    private File file;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordLimitListener limitListener;
    private final Runnable levelTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null || state != RecordState.RECORDING) return;
            int amplitude = recorder.getMaxAmplitude();
            if (soundSizeListener != null) {
                soundSizeListener.onSoundSize(amplitude > 0 ? (int) (20 * Math.log10(amplitude)) : 0);
            }
            handler.postDelayed(this, LEVEL_INTERVAL_MS);
        }
    };

    public static RecordHelper getInstance() {
        return INSTANCE;
    }

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.soundSizeListener = listener;
    }

    public void setRecordLimitListener(RecordLimitListener listener) {
        this.limitListener = listener;
    }

    public void start(String filePath, RecordConfig config) {
        if (state != RecordState.IDLE) return;
        file = new File(filePath);
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(config.getSampleRate());
            r.setOutputFile(filePath);
            if (config.getMaxDuration() > 0) r.setMaxDuration((int) Math.min(Integer.MAX_VALUE, config.getMaxDuration()));
            if (config.getMaxSize() > 0) r.setMaxFileSize(config.getMaxSize());
            r.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    limitReached(RecordLimitListener.LimitType.DURATION);
                } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                    limitReached(RecordLimitListener.LimitType.SIZE);
                }
            });
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            r.release();
            if (stateListener != null) stateListener.onError("recorder failed to start: " + e.getMessage());
            return;
        }
        recorder = r;
        setState(RecordState.RECORDING);
        handler.post(levelTick);
    }

    private void limitReached(RecordLimitListener.LimitType type) {
        handler.post(() -> {
            if (limitListener != null) limitListener.onLimit(type);
            stop();
        });
    }

    public void pause() {
        if (recorder == null || state != RecordState.RECORDING) return;
        recorder.pause();
        setState(RecordState.PAUSE);
    }

    public void resume() {
        if (recorder == null || state != RecordState.PAUSE) return;
        recorder.resume();
        setState(RecordState.RECORDING);
        handler.post(levelTick);
    }

    /** Ends the recording and hands the file to the result listener. */
    public void stop() {
        MediaRecorder r = recorder;
        if (r == null) return;
        recorder = null;
        handler.removeCallbacks(levelTick);
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            ok = false;
        } finally {
            r.release();
        }
        setState(RecordState.STOP);
        if (ok && resultListener != null) {
            resultListener.onResult(file);
        } else if (!ok && stateListener != null) {
            stateListener.onError("recording too short");
        }
        setState(RecordState.IDLE);
    }

    private void setState(RecordState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChange(newState);
    }
}
