/*
 * Static access point for the app's channel string. getChannel and getChannelLegacy pass the
 * Context to ChannelProvider, while the other two deprecated methods return an empty string or do
 * nothing.
 */
package unnamed;

import android.content.Context;

public class ChannelUtils {

    public static String getChannel(Context context) {
        return ChannelProvider.getChannel(context);
    }

    @Deprecated
    public static String getChannelLegacy(Context context) {
        return ChannelProvider.getLegacyChannel(context);
    }

    @Deprecated
    public static String getLegacyValue(String str, String str2, Context context) {
        return "";
    }

    @Deprecated
    public static void trackLegacyEvent(String str, String str2, Context context, LegacyCallback callback) {
    }
}
