/*
 * Serves both UrlDispatcherService interfaces from one class. URLs go to UrlDispatcher and direct
 * targets go to NCRouter. After each dispatch, the target and its source are passed to
 * RecordAlinkCacheService whenever ServiceRouter can supply that service.
 */
package com.elvovel.app.florida.common.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.common.UrlDispatcher;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.app.router.push.service.RecordAlinkCacheService;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NCRouter;
import unnamed.ServiceRouter;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/appProvider/urlDispatcher")
public final class UrlDispatcherProvider implements UrlDispatcherService, com.elvovel.app.nc_core.route.service.app.UrlDispatcherService {
    @Override
    public void init(@Nullable Context context) {
    }
    /**
     * Does nothing when ServiceRouter returns no RecordAlinkCacheService. A null target is
     * recorded as "other".
     */
    private final void recordCache(String realTarget, String from) {
        RecordAlinkCacheService recordAlinkCacheProvider = ServiceRouter.Companion.getServiceProvider(RecordAlinkCacheService.class);
        if (recordAlinkCacheProvider != null) {
            recordAlinkCacheProvider.add(realTarget ==null?"other":realTarget , from);
        }
    }
    @Override
    public void openUrl(@NotNull Context context, @Nullable String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The four-argument overload turns the null login and school flags into true.
        openUrl(context, url , null, null);
    }

    @Override
    public void openUrl(@NotNull Context context, @Nullable String url, @Nullable Boolean needLogin, @Nullable Boolean needSchool) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null or empty URL is logged and dropped, so neither the dispatch nor the cache record
        // happens.
        if (url == null || url.length() == 0) {
            Logger.INSTANCE.logE("UrlDispatcherImpl", "url为空");
            return;
        }
        UrlDispatcher.openUrl(context, url, needLogin == null? true:needLogin, needSchool == null? true:needSchool);
        recordCache(url, null);
    }

    @Override
    public void openDirect(@Nullable Context context, @Nullable String realTarget, @NotNull Map<String, ?> params, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(params, "params");
        NCRouter.INSTANCE.open(realTarget, params, context, extra, null);
        // The source comes from the "_router_from" entry. For example, params holding
        // "_router_from" → 3 record the source as "3"; without that entry the source is null.
        Object o = params.get("_router_from");
        recordCache(realTarget, o!=null? o.toString():null);
    }
}
