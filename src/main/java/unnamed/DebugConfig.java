/*
 * Holds process-wide static configuration and state for monitoring: app context, process and
 * channel names, common and header parameters, a user info provider, an HTTP service, and timing
 * and status fields. The static initializer sets the defaults once. Several getters fill values
 * lazily on read, such as the process name, start time and main-process flag. getCommonParams and
 * getHeaderParams write the current user and device ids from userInfoProvider into the shared
 * objects before returning them, so callers receive the same mutable instances and not copies.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.apm.insight.MonitorCrash;
import com.bytedance.apm.net.DefaultHttpServiceImpl;
import com.bytedance.services.apm.api.IHttpService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugConfig {
   public static String channel;
   public static String processName;
   public static boolean isMainProcess;
   public static String channelName;
   public static JSONObject commonParams;
   public static JSONObject extraParams;
   public static Context appContext;
   public static UserInfoProvider userInfoProvider;
   public static IHttpService httpService;
   public static Map<String, String> headerParams;
   public static boolean enabled;
   public static long lastResumeMillis;
   public static long lastPauseMillis;
   public static long lastActiveMillis;
   public static boolean isDebug;
   public static long startTimeMillis;
   public static volatile int monitorStatus;
   public static boolean reportEnabled;
   public static DataReporter dataReporter;
   public static String logTag;
   public static MonitorCrash crashMonitor;
   public static boolean monitorRunning;
   public static String sessionId;
   public static String appKey;
   public static boolean isTracing;
   public static boolean hasCrashed;

   public DebugConfig() {
   }

   /**
    * Only status 4 clears monitorRunning. Any other value, including -1, sets it to true.
    */
   public static void setMonitorStatus(int status) {
      if (status == 4) {
         monitorRunning = false;
      } else {
         monitorRunning = true;
      }
      ((MonitorStatusStore.Holder) null).instance.preferences.edit().putInt("monitor_status_value", status).apply();
   }

   public static Context getAppContext() {
      return appContext;
   }

   public static String getProcessName() {
      // The name from ProcessUtils is cached only when non-empty. If the lookup also gives an
      // empty value, it is tried again on the next call.
      if (TextUtils.isEmpty(processName)) {
         processName = ProcessUtils.getCurrentProcessName();
      }

      return processName;
   }

   public static JSONObject getCommonParams() {
      if (commonParams != null) {
         // Ids are rewritten on every call. Any failure, including one from the provider, is
         // printed, and the object is still returned with whatever was already written.
         try {
            commonParams.put("user_id", userInfoProvider.getUserId());
            commonParams.put("device_id", userInfoProvider.getDid());
         } catch (Throwable throwable) {
            throwable.printStackTrace();
         }
      }

      return commonParams;
   }

   public static String getAppKey() {
      // Falls back to a fixed default string when appKey is null or empty.
      return TextUtils.isEmpty(appKey) ? "YOUR_APM_APP_KEY" : appKey;
   }

   public static Map<String, String> getHeaderParams() {
      // The class lock guards only the writes. The same map instance is returned, so later reads
      // by the caller happen outside the lock. A null map gives a null result.
      synchronized (DebugConfig.class) {
         if (headerParams != null) {
            headerParams.put("device_id", userInfoProvider.getDid());
            headerParams.put("uid", userInfoProvider.getUserId());
            return headerParams;
         }
      }

      return null;
   }

   public static long getStartTimeMillis() {
      // -1 is the unset value from the static initializer. The first call records the current
      // time, and later calls return that same value.
      if (startTimeMillis == -1L) {
         startTimeMillis = System.currentTimeMillis();
      }

      return startTimeMillis;
   }

   public static String getChannelName() {
      return channelName;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isMainProcess() {
      // Only a true result is cached; false is recomputed on every call. Example: "com.app:push"
      // contains ':' and gives false. A name equal to the package name gives true. A null name or
      // a null appContext gives false.
      if (isMainProcess) {
         return true;
      } else {
         String currentProcess = getProcessName();
         if (currentProcess != null && currentProcess.contains(":")) {
            isMainProcess = false;
         } else {
            isMainProcess = currentProcess != null && appContext != null && currentProcess.equals(appContext.getPackageName());
         }

         return isMainProcess;
      }
   }

   public static void setEnabled(boolean enable) {
      enabled = enable;
      // Mirrors the flag into DebugSwitch.enabled so both read the same value.
      DebugSwitch.enabled = isEnabled();
   }

   public static String getAid() {
      // Returns an empty string when commonParams is null or its "aid" is missing or empty.
      return commonParams != null && !TextUtils.isEmpty(commonParams.optString("aid")) ? commonParams.optString("aid") : "";
   }

   public static boolean putCommonParam(String key, String value) {
      // Returns false without writing when commonParams is null. extraParams is updated only when
      // it exists. A JSONException from put returns false, and extraParams is left unchanged if
      // the first put threw.
      if (commonParams == null) {
         return false;
      } else {
         try {
            commonParams.put(key, value);
            if (extraParams != null) {
               extraParams.put(key, value);
            }

            return true;
         } catch (JSONException e) {
            return false;
         }
      }
   }

   static {
      // Defaults: empty JSON objects and header map, a default user provider and HTTP service, -1
      // for startTimeMillis and monitorStatus, reporting and monitoring on. Other fields remain
      // null, false or zero.
      commonParams = new JSONObject();
      extraParams = new JSONObject();
      userInfoProvider = new DefaultUserInfoProvider();
      headerParams = new HashMap<>();
      httpService = new DefaultHttpServiceImpl();
      startTimeMillis = -1L;
      monitorStatus = -1;
      reportEnabled = true;
      logTag = "";
      monitorRunning = true;
      hasCrashed = false;
   }
}
