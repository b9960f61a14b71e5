package com.elvovel.app.router.pictureViewer.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;

/**
 * Router service interface; implementations are looked up through the path below.
 */
public interface PictureViewerService extends IProvider {

    @NonNull2
    String mainPath = "/pictureViewerService/main";

    final class PictureViewerServiceRoutes{
        private PictureViewerServiceRoutes() {}

        @NonNull2
        public static final String path = mainPath;

        /**
         * Single shared holder so callers can reach the path via the interface's routes field.
         */
        static final PictureViewerServiceRoutes instance = new PictureViewerServiceRoutes();
    }

    //========================= router constants ====================================
    @NonNull2
    PictureViewerServiceRoutes routes = PictureViewerServiceRoutes.instance;
}
