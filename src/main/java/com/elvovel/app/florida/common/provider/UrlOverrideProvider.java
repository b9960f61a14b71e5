/*
 * Lets callers of UrlOverrideService ask UrlOverrideUtil whether it takes over a URL opened from
 * an Activity. The provider is registered under "/appProvider/urlOverride".
 */
package com.elvovel.app.florida.common.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.utils.webview.UrlOverrideUtil;
import com.elvovel.app.router.app.service.UrlOverrideService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/appProvider/urlOverride")
public final class UrlOverrideProvider implements UrlOverrideService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public boolean handleUrl(@NotNull Activity context, @Nullable String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The URL is passed on even when null, and UrlOverrideUtil's answer is returned unchanged.
        return UrlOverrideUtil.handleUrl(context, url);
    }
}
