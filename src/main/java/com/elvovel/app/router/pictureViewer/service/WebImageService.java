/*
 * Provider contract for previewing web images. Callers find it through ARouter by webImagePath,
 * which is also reachable as routes.path, then call previewImgs with a context, an array of image
 * strings and an int position.
 */
package com.elvovel.app.router.pictureViewer.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface WebImageService extends IProvider {

    //========================= router constants ====================================
    @NotNull
    String webImagePath = "/pictureViewer/webImageService";

    final class WebImageServiceRoutes{
        private WebImageServiceRoutes() {}

        @NotNull
        public static final String path = webImagePath;

        static final WebImageServiceRoutes instance = new WebImageServiceRoutes();
    }

    @NotNull
    WebImageServiceRoutes routes = WebImageServiceRoutes.instance;


    void previewImgs(@NotNull Context context, @NotNull String[] data, int position);

}
