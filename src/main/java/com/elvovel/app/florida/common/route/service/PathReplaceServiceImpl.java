package com.elvovel.app.florida.common.route.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.RoutePathConfig;

/**
 * Rewrites route paths through the alink map; paths with no mapping pass through unchanged.
 */
@Route(path = "/service/pathReplace")
public final class PathReplaceServiceImpl implements PathReplaceService {
    @Override
    @NonNull2
    public String forString(@NonNull2 String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String str = (String) RoutePathConfig.INSTANCE.getAlinkToRoutePathMap().get(path);
        if (str == null) {
            return path;
        }
        return str;
    }

    @Override
    @Nullable2
    public Uri forUri(@Nullable2 Uri uri) {
        return uri;
    }

    @Override
    public void init(@Nullable2 Context context) {
    }
}
