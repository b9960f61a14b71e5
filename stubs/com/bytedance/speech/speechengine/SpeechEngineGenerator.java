// Stand-in for the Volcengine speech recognition SDK: creates recognizers.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

import java.nio.charset.StandardCharsets;

public final class SpeechEngineGenerator {
    /** Directive that starts recognition. */
    private static final int DIRECTIVE_START = 1000;
    /** Message type for an engine error; its data is a JSON object with err_code and err_msg. */
    private static final int MESSAGE_ERROR = 1003;
    /** Error code: the engine is not available. */
    private static final int ERROR_UNAVAILABLE = -1;

    private SpeechEngineGenerator() {
    }

    public static boolean PrepareEnvironment(Context context, Application application) {
        return true;
    }

    public static SpeechEngine getInstance() {
        return new SpeechEngine() {
            private SpeechListener listener;

            @Override
            public long createEngine() {
                return 0;
            }

            @Override
            public int initEngine() {
                return 0;
            }

            @Override
            public void setContext(Context context) {
            }

            @Override
            public void setListener(SpeechListener listener) {
                this.listener = listener;
            }

            @Override
            public int setOptionString(String key, String value) {
                return 0;
            }

            @Override
            public int setOptionInt(String key, int value) {
                return 0;
            }

            @Override
            public int setOptionBoolean(String key, boolean value) {
                return 0;
            }

            @Override
            public int sendDirective(int directive, String data) {
                if (directive != DIRECTIVE_START) return 0;
                if (listener != null) {
                    byte[] error = ("{\"err_code\":" + ERROR_UNAVAILABLE + ",\"err_msg\":\"speech engine unavailable\"}")
                            .getBytes(StandardCharsets.UTF_8);
                    listener.onSpeechMessage(MESSAGE_ERROR, error, error.length);
                }
                return ERROR_UNAVAILABLE;
            }

            @Override
            public void destroyEngine() {
            }
        };
    }
}
