/*
 * Takes callbacks from WeChat and turns two cases into in-app navigation, passing every other
 * request or response on to the base callback activity. A shown-message request opens the main
 * screen and, if its extra info starts with "http", posts it as a sticky OpenUrlEvent. A mini
 * program launch result with a non-empty extMsg goes to the UrlDispatcherService found through
 * ServiceRouter. Both handled cases finish this activity.
 */
package com.elvovel.app.florida.wxapi;

import android.content.Intent;

import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.event.common.OpenUrlEvent;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import unnamed.ServiceRouter;

public class WXEntryActivity extends WXCallbackActivity {

    private void goDiscuss(ShowMessageFromWX.Req req) {
        // The cast assumes the message carries a WXAppExtendObject; any other media type throws
        // ClassCastException here.
        String extInfo = ((WXAppExtendObject) req.message.mediaObject).extInfo;
        startActivity(new Intent(this, MainV2Activity.class));
        if (StringUtils.isNotBlank(extInfo) && extInfo.startsWith("http")) {
            // EventBus keeps a sticky event after posting, so a subscriber that registers later
            // still receives it.
            EventBus.getDefault().postSticky(new OpenUrlEvent(extInfo));
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 4: show message from WeChat
        if (baseReq.getType() == 4) {
            goDiscuss((ShowMessageFromWX.Req) baseReq);
        } else {
            super.onReq(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 19: mini program launch result
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            String extra = resp.extMsg; //extMsg为对应方法的参数。
            if (extra != null && !extra.isEmpty()) {
                UrlDispatcherService urlDispatcherService = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
                // When no service is registered, the link is dropped and the activity still
                // finishes.
                if (urlDispatcherService != null) {
                    urlDispatcherService.openUrl(this, resp.extMsg);
                }
            }
            finish();
        } else {
            super.onResp(baseResp);
        }
    }
}
