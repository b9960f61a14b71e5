// Stand-in for ZlwAudioRecorder: the input level in decibels, about ten times a second.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
