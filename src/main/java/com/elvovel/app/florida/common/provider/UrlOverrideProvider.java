package com.elvovel.app.florida.common.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.utils.webview.UrlOverrideUtil;
import com.elvovel.app.router.app.service.UrlOverrideService;

import unnamed.Intrinsics;
import unnamed.s78;
import unnamed.t58;

/**
 * Lets web containers offer a URL to UrlOverrideUtil before loading it.
 */
@Route(path = "/appProvider/urlOverride")
public final class UrlOverrideProvider implements UrlOverrideService {
    @Override
    public void init(@s78 Context context) {
    }

    @Override
    public boolean handleUrl(@t58 Activity context, @s78 String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The boolean result comes straight from UrlOverrideUtil.handleUrl. Only a non-null
        // Activity is accepted; url may be null.
        return UrlOverrideUtil.handleUrl(context, url);
    }
}
