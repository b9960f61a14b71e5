package com.elvovel.app.router.pictureViewer.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;

/**
 * Router service for previewing web images; implementations are looked up through webImagePath.
 */
public interface WebImageService extends IProvider {

    //========================= router constants ====================================
    @NonNull2
    String webImagePath = "/pictureViewer/webImageService";

    final class WebImageServiceRoutes{
        private WebImageServiceRoutes() {}

        @NonNull2
        public static final String path = webImagePath;

        static final WebImageServiceRoutes instance = new WebImageServiceRoutes();
    }

    @NonNull2
    WebImageServiceRoutes routes = WebImageServiceRoutes.instance;


    /**
     * Shows the images in data starting at position, an index into that array.
     */
    void previewImgs(@NonNull2 Context context, @NonNull2 String[] data, int position);

}
