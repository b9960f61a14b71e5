/*
 * Takes WeChat payment results and rebroadcasts them inside the app. onCreate builds the IWXAPI
 * with the app id from SecretUtils, registers it and hands it the launching intent. onNewIntent
 * reuses that same api for later intents, so it relies on onCreate having run first. Each response
 * is posted as a PayEvent that carries only its error code, and then the activity closes; requests
 * are ignored.
 */
package com.elvovel.app.florida.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.growingio.android.sdk.autotrack.inject.ActivityInjector;
import com.elvovel.app.ncsecret.SecretUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import unnamed.PayEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getName();

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String weixinId = SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID);
        api = WXAPIFactory.createWXAPI(this, weixinId, true);
        api.registerApp(weixinId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        ActivityInjector.onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent and not the one the activity
        // first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The post is not sticky, so only subscribers registered at this moment receive the
        // result.
        EventBus.getDefault().post(new PayEvent(baseResp.errCode));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item);
        return super.onOptionsItemSelected(item);
    }
}
