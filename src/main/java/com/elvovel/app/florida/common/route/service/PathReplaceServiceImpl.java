/*
 * Rewrites route path strings through the map from AlinkRoutePaths. Unmapped paths and every URI
 * pass through as they are.
 */
package com.elvovel.app.florida.common.route.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.AlinkRoutePaths;

@Route(path = "/service/pathReplace")
public final class PathReplaceServiceImpl implements PathReplaceService {
    @Override
    @NotNull
    public String forString(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The lookup matches the exact path. A path with no entry, or with an entry mapped to
        // null, is returned unchanged.
        String str = AlinkRoutePaths.Companion.getAlinkToRoutePathMap().get(path);
        if (str == null) {
            return path;
        }
        return str;
    }

    @Override
    @Nullable
    public Uri forUri(@Nullable Uri uri) {
        // URIs are returned as given, including null.
        return uri;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
