/*
 * Pays through the WeChat SDK. The constructor creates and registers an IWXAPI with the app id
 * from SecretUtils and subscribes to EventBus. doPay turns a JSON payment string into a PayReq and
 * sends it, and the result arrives later as a PayEvent on the main thread, which is mapped to
 * onPayResult. onDestroy unsubscribes, after which no more results are delivered to this instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.ncsecret.SecretUtils;
import com.elvovel.app.router.pay.biz.PayType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信支付
 */
public final class WeChatPay extends PayImpl {

    private final IWXAPI api;

    @NonNull
    private final PayType payType = PayType.WxPay;

    public WeChatPay(@Nullable Activity activity) {
        super(activity);
        // With no activity, the application context from AppKit is used instead.
        Context context = activity != null ? activity : AppKit.Companion.getContext();
        api = WXAPIFactory.createWXAPI(context, SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID));
        api.registerApp(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID));
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean available() {
        return api.isWXAppInstalled();
    }

    @Override
    public void doPay(@NonNull String payInfo) {
        // Each field is read by its exact key, and a missing key leaves that field null while the
        // request is still sent.
        JSONObject result = JsonUtils.INSTANCE.parseFastJSONObject(payInfo);
        if (result != null) {
            PayReq request = new PayReq();
            request.appId = result.getString("appId");
            request.partnerId = result.getString("partnerId");
            request.prepayId = result.getString("prepayId");
            request.nonceStr = result.getString("nonceStr");
            request.timeStamp = result.getString("timeStamp");
            request.packageValue = result.getString("packageValue");
            request.sign = result.getString("sign");
            request.extData = result.getString("extData");
            api.sendReq(request);
        } else {
            // Input that does not parse is reported as code 301, and the SDK is not called.
            onPayResult(301, "wx json format error");
        }
    }

    @NonNull
    @Override
    public PayType getPayType() {
        return payType;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NonNull PayEvent event) {
        // Code 0 maps to 0 with success, and -2 maps to 2 as cancelled; any other code is passed
        // on unchanged with a failure message.
        switch (event.getCode()) {
            case 0:
                onPayResult(0, "success");
                break;
            case -2:
                onPayResult(2, "wx pay canceled");
                break;
            default:
                onPayResult(event.getCode(), "wx pay fail");
                break;
        }
    }
}
