// Stand-in for the Volcengine speech recognition SDK: the recognizer. The SDK is absent, so starting reports an engine error to the listener.
package com.bytedance.speech.speechengine;

import android.content.Context;

public interface SpeechEngine {
    interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    long createEngine();

    int initEngine();

    void setContext(Context context);

    void setListener(SpeechListener listener);

    int setOptionString(String key, String value);

    int setOptionInt(String key, int value);

    int setOptionBoolean(String key, boolean value);

    int sendDirective(int directive, String data);

    void destroyEngine();
}
