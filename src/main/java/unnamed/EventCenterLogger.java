package unnamed;

import android.util.Log;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.elvovel.app.eventlib.Environment;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventCenterLogger {
    private static final String TAG = "EventCenterManager";
    @NonNull2
    public static final EventCenterLogger instance = new EventCenterLogger();

    private EventCenterLogger() {
    }

    /**
     * obj may be null and then prints as "null" in the debug line.
     */
    public final void printLog(@NonNull2 Environment env, @Nullable2 Object obj, @NonNull2 String eventName, @NonNull2 String method) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(method, "method");
        Log.d(TAG, "事件方法：" + eventName + " 调用阶段：" + method + " 环境：" + env.getEnvName() + " 页面信息：" + obj);
    }

    public final void reportErrorMsg(@Nullable2 String str, @Nullable2 String str2, @NonNull2 String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // String.valueOf turns a null str or str2 into the text "null" instead of leaving the key
        // out.
        HashMap<String, Object> mapOf = MapsKt.hashMapOf(TuplesKt.to("positionLevel1_var", String.valueOf(str)), TuplesKt.to("questionSource_var", String.valueOf(str2)), TuplesKt.to("contentTopic_var", data));
        // The same map is both tracked as a GrowingIO event and written to the error log.
        AbstractGrowingIO.getInstance().track("globalEventQuestion", new JSONObject(mapOf));
        Log.e(TAG, mapOf.toString());
    }
}
