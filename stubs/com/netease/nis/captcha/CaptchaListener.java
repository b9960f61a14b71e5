// Stand-in for the NetEase Yidun captcha SDK (no captcha service here): captcha callbacks.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady(boolean ret);

    void onValidate(String result, String validate, String message);

    void onCancel();

    void onError(String message);

    void closeWindow();
}
