/*
 * Reports event activity two ways: printLog writes a debug line with event name, call stage,
 * environment name and page object, while reportErrorMsg sends a question event with three string
 * properties to the analytics tracker and logs the same map at error level.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import android.util.Log;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.elvovel.app.eventlib.Environment;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventCenterLogger {
    private static final String TAG = "EventCenterManager";
    @NotNull
    public static final EventCenterLogger instance = new EventCenterLogger();

    private EventCenterLogger() {
    }

    public final void printLog(@NotNull Environment env, @Nullable Object obj, @NotNull String eventName, @NotNull String method) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(method, "method");
        // A null obj is printed as the text "null" by string concatenation.
        Log.d(TAG, "事件方法：" + eventName + " 调用阶段：" + method + " 环境：" + env.getEnvName() + " 页面信息：" + obj);
    }

    public final void reportErrorMsg(@Nullable String str, @Nullable String str2, @NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // String.valueOf turns a null str or str2 into the text "null", so no property value is
        // null.
        HashMap<String, Object> mapOf = MapsKt.hashMapOf(TuplesKt.to("positionLevel1_var", String.valueOf(str)), TuplesKt.to("questionSource_var", String.valueOf(str2)), TuplesKt.to("contentTopic_var", data));
        AbstractGrowingIO.getInstance().track("globalEventQuestion", new JSONObject(mapOf));
        // Logs the map after tracking, so the log shows the properties sent.
        Log.e(TAG, mapOf.toString());
    }
}
