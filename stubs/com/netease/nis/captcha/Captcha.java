// Stand-in for the NetEase Yidun captcha SDK (no captcha service here): the captcha; validating reports an error, as the service is unavailable.
package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Captcha {
    private CaptchaListener listener;

    public Captcha(Context context) {
    }

    public void setCaptchaId(String captchaId) {
    }

    public void setCaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setTimeout(long timeoutMillis) {
    }

    public boolean checkParams() {
        return true;
    }

    public void start() {
    }

    public void Validate() {
        CaptchaListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError("captcha service unavailable"));
    }
}
