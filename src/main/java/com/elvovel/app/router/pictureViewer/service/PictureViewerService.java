/*
 * Declares an ARouter provider interface that carries only its route path,
 * "/pictureViewerService/main". The path is an interface constant and is also copied into a holder
 * class, whose single instance the routes field publishes.
 */
package com.elvovel.app.router.pictureViewer.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface PictureViewerService extends IProvider {

    @NotNull
    String mainPath = "/pictureViewerService/main";

    final class PictureViewerServiceRoutes{
        private PictureViewerServiceRoutes() {}

        @NotNull
        public static final String path = mainPath;

        static final PictureViewerServiceRoutes instance = new PictureViewerServiceRoutes();
    }

    //========================= router constants ====================================
    @NotNull
    PictureViewerServiceRoutes routes = PictureViewerServiceRoutes.instance;
}
