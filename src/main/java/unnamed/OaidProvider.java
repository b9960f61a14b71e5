/*
 * Reads a device OAID through a platform class loaded by reflection, when that class exists. A
 * static block resolves the class, an instance and its getOAID(Context) method once, and getOaid
 * invokes that method on each call.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidProvider implements IdSupplier {
  public static Class<?> idProviderClass;
  public static Object idProvider;
  public static Method getOaidMethod;

  static {
    try {
      idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
      idProvider = idProviderClass.newInstance();
      // If an earlier step throws, the later fields stay null, so a partial setup is possible.
      getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
    } catch (Exception e) {
      String tag = LogConfig.TAG;
      Logger3.builder("Api#static reflect exception! ").append(e.getMessage());
    }
  }

  public static boolean isAvailable() {
    // All three fields must be set, which rules out that partial setup.
    return idProviderClass != null && idProvider != null && getOaidMethod != null;
  }

  @Override
  public boolean isSupported(Context context) {
    return isAvailable();
  }

  @Override
  public Info getOaid(Context context) {
    try {
      Info info = new Info();
      Method method = getOaidMethod;
      Object provider = idProvider;
      String oaid;
      if (provider != null && method != null) {
        try {
          Object result = method.invoke(provider, context);
          if (result != null) {
            oaid = (String) result;
          } else {
            oaid = null;
          }
        } catch (Exception ignored) {
          // Invocation failures, including a non-String result failing the cast, yield an Info
          // with a null oaid.
          oaid = null;
        }
      } else {
        oaid = null;
      }
      info.oaid = oaid;
      return info;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
