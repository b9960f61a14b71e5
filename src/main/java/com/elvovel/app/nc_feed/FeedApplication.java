/*
 * Sets up the feed module when the application is created. It runs the base setup, initializes the
 * card comment-style holder, and registers a developer-utility jump item under the "Push" group
 * that opens the RCType mapping debug screen.
 */
package com.elvovel.app.nc_feed;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;
import com.elvovel.app.nc_devutil.DevUtilAddItemMapManager;
import com.elvovel.app.nc_feed.debug.rcType.RCTypeMappingDebugActivity;

import unnamed.AppLifecycle;
import unnamed.CardCommentStyleABHolder;
import unnamed.DevUtilJumpItem;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@AppLifecycle
public final class FeedApplication extends AbstractApplication {

    public FeedApplication(@NotNull Application app) {
        super(app);
    }

    @Override
    public void onCreate(@NotNull Application application) {
        super.onCreate(application);
        CardCommentStyleABHolder.INSTANCE.init();
        // The click lambda takes the context it is given and returns Unit.INSTANCE, because the
        // item expects a Kotlin function that returns Unit.
        DevUtilAddItemMapManager.INSTANCE.addItem("Push", new DevUtilJumpItem("RCType映射", null, (ctx) -> {
            RCTypeMappingDebugActivity.Companion.start(ctx);
            return Unit.INSTANCE;
        }, null, null));
    }

}
