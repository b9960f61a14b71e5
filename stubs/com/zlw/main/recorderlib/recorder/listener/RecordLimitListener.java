// Stand-in for ZlwAudioRecorder: reports a recording stopped by its size or duration limit.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordLimitListener {
    enum LimitType {
        DURATION, SIZE
    }

    void onLimit(LimitType type);
}
