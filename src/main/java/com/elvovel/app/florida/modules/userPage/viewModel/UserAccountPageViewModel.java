/*
 * Account page view model that keeps the base behaviour, overrides the register-event-bus flag
 * accessors with a field that starts at true, and subscribes to EventMessage posts. An
 * "ncPayVIPSuccess" event whose params are a JSONObject with type "community" triggers loadData
 * for the uid taken from the arguments bundle.
 */
package com.elvovel.app.florida.modules.userPage.viewModel;

import android.app.Application;
import android.os.BaseBundle;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EventMessage;

public final class UserAccountPageViewModel extends AccountPageViewModel {

    /**
     * Starts at true; setRegisterEventBus can change it.
     */
    private boolean registerEventBus = true;

    public UserAccountPageViewModel(@NotNull Application app) {
        super(app);
    }

    @Override
    protected void setRegisterEventBus(boolean b) {
        this.registerEventBus = b;
    }

    @Override
    protected boolean getRegisterEventBus() {
        return this.registerEventBus;
    }

    @Subscribe
    public final void onEvent(@NotNull EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getEventName(), "ncPayVIPSuccess")) {
            JSONObject jsonObject = null;
            Object obj = event.getParams();
            if (obj instanceof JSONObject) {
                jsonObject = (JSONObject) obj;
            }
            // A payload that is not a JSONObject, including null, leaves jsonObject null, so the
            // event is ignored.
            if (jsonObject != null) {
                long uid = 0;
                BaseBundle argumentBundle = getArgumentsBundle();
                if (argumentBundle != null) {
                    uid = argumentBundle.getLong("uid");
                }
                // A missing bundle leaves uid at 0, and getLong also yields 0 when "uid" is
                // absent. Either case, or any type other than "community", skips the reload.
                if (Intrinsics.areEqual(jsonObject.getString("type"), "community") && uid != 0) {
                    loadData(uid);
                }
            }
        }
    }
}
