/*
 * Routed push service that forwards token lookup, alias binding and badge clearing to push
 * libraries and handles the notification permission prompt through PushSettingManager. The newer
 * permission call starts the permission request only while notGuideOpenPermissionYet is true;
 * otherwise it just reports the current permission state to the callback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.push.PushManager;
import com.elvovel.app.router.push.service.PushService;
import com.tencent.android.tpush.XGPushConfig;

@Route(path = "/pushService/push")
public final class PushServiceImpl implements PushService {


    @Nullable @Override public String getPushToken() {
        return XGPushConfig.getToken(AppKit.Companion.getContext());
    }

    /**
     * Nothing is set up here, so the context is unused.
     */
    @Override public void init(@Nullable Context context) {

    }

    @Override public void bindAlias(@NotNull String userId) {
        PushManager.INSTANCE.bindAlias(userId);
    }

    @Override public void clearBadge() {
        PushManager.INSTANCE.clearBadge();
    }

    @Override public boolean isSystemNotificationOpen() {
        return NotificationUtils.INSTANCE.isNotificationEnabled();
    }

    @Override public void guideOpenNotificationPermission(
            @NotNull FragmentActivity ac, @Nullable final Function1<? super Boolean, Unit> callback) {

        PushSettingManager.INSTANCE.requestNotificationPermission(ac, callback, true);
    }

    @Override public void guideOpenNotificationPermissionOfNew(
            @NotNull FragmentActivity ac, @Nullable Function1<? super Boolean, Unit> callback) {
        if (PushSettingManager.INSTANCE.notGuideOpenPermissionYet()) {
            guideOpenNotificationPermission(ac, callback);
        } else {
            // The callback receives true when no notification permission is lacking; with a null
            // callback no result is delivered.
            if (callback != null) callback.invoke(!PushSettingManager.INSTANCE.lackNotificationPermission());
        }
    }

}
