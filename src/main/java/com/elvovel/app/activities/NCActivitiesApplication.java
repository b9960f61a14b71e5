/*
 * Listens on the default EventBus for one named event and turns it into a drop-coupon check.
 * onCreate registers this instance, and onEvent reads productType and sceneType from a Map payload
 * and hands them to DropCouponsManager; other event names and non-Map payloads are ignored.
 */
package com.elvovel.app.activities;

import android.app.Application;

import com.elvovel.app.activities.drop_coupons.DropCouponsManager;
import com.elvovel.app.lifecycle.AbstractApplication;

import java.util.Map;

import unnamed.AppLifecycle;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

@AppLifecycle
public final class NCActivitiesApplication extends AbstractApplication {
    public NCActivitiesApplication(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override // com.elvovel.app.lifecycle.AbstractApplication
    public void onCreate(@NonNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        super.onCreate(application);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated onCreate harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public final void onEvent(@NonNull EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getEventName(), "event_judge_show_drop_coupons_activity")) {
            Object params = event.getParams();
            Map map = params instanceof Map ? (Map) params : null;
            if (map != null) {
                // String.valueOf turns a missing key into the text "null", so the manager never
                // receives a null reference.
                String productType = String.valueOf(map.get("productType"));
                String sceneType = String.valueOf(map.get("sceneType"));
                DropCouponsManager.INSTANCE.checkDropCoupons(productType, sceneType);
            }
        }
    }
}
