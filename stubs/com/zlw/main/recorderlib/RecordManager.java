// Stand-in for ZlwAudioRecorder: the shared recorder the pages drive (settings, output folder and file names,
// listeners, a tick of the elapsed seconds while recording); the recording itself is RecordHelper's.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordLimitListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

public class RecordManager {
    public interface FileNameCreator {
        /** The file name without folder and extension. */
        String createFileName();
    }

    public interface RecordTimeTickListener {
        void onTimeTick(long seconds);
    }

    private static final RecordManager INSTANCE = new RecordManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordConfig recordConfig = new RecordConfig();
    @Nullable
    private String recordDir;
    @Nullable
    private FileNameCreator fileNameCreator;
    @Nullable
    private RecordStateListener stateListener;
    @Nullable
    private RecordTimeTickListener timeTickListener;
    private long elapsedSeconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            if (timeTickListener != null) timeTickListener.onTimeTick(elapsedSeconds);
            handler.postDelayed(this, 1000);
        }
    };

    private RecordManager() {
        RecordHelper.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                handler.removeCallbacks(tick);
                if (state == RecordHelper.RecordState.RECORDING) {
                    handler.postDelayed(tick, 1000);
                } else if (state != RecordHelper.RecordState.PAUSE) {
                    elapsedSeconds = 0;
                }
                if (stateListener != null) stateListener.onStateChange(state);
            }

            @Override
            public void onError(String error) {
                if (stateListener != null) stateListener.onError(error);
            }
        });
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /** Recordings go to the app's own files folder until changeRecordDir names another. */
    public void init(Application application, boolean showLog) {
        if (recordDir == null) {
            recordDir = new File(application.getFilesDir(), "record").getAbsolutePath();
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        this.recordConfig = recordConfig;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setFileNameCreator(@Nullable FileNameCreator fileNameCreator) {
        this.fileNameCreator = fileNameCreator;
    }

    public RecordHelper.RecordState getState() {
        return RecordHelper.getInstance().getState();
    }

    public void setRecordStateListener(@Nullable RecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.getInstance().setRecordResultListener(listener);
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        RecordHelper.getInstance().setRecordSoundSizeListener(listener);
    }

    public void setRecordLimitListener(RecordLimitListener listener) {
        RecordHelper.getInstance().setRecordLimitListener(listener);
    }

    public void setRecordTimeTickListener(@Nullable RecordTimeTickListener listener) {
        this.timeTickListener = listener;
    }

    /** Starts a new file in the record folder, named by the file name creator (else by the time). */
    public void start() {
        File dir = new File(recordDir != null ? recordDir : ".");
        dir.mkdirs();
        String name = fileNameCreator != null ? fileNameCreator.createFileName() : String.valueOf(System.currentTimeMillis());
        elapsedSeconds = 0;
        // Here RecordHelper is called directly on the caller's thread, while the library records
        // through its RecordService.
        RecordHelper.getInstance().start(new File(dir, name + recordConfig.getFormat().getExtension()).getAbsolutePath(), recordConfig);
    }

    public void pause() {
        RecordHelper.getInstance().pause();
    }

    public void resume() {
        RecordHelper.getInstance().resume();
    }

    public void stop() {
        RecordHelper.getInstance().stop();
    }
}
