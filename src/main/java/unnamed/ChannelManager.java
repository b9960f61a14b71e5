/*
 * Resolves the app's distribution channel code, display name and tag from channel info that is
 * loaded lazily and cached in channelInfo, falling back to DEFAULT_CHANNEL_CODE when no info is
 * available. getChannelCode and getExtraInfoTag both load the info on first use, and
 * getChannelName calls getChannelCode first so the cache is filled before it reads the extras.
 * isMarketChannel checks the numeric code against a half-open market range.
 */
package unnamed;

import android.os.Build;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.CollectionUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;

public class ChannelManager {
    private static ChannelManager instance;
    private ChannelInfo channelInfo;
    public static final String DEFAULT_CHANNEL_CODE = "1000";//直邮渠道
    public static final String MARKET_CHANNEL_START = "1001";//商业化市场投放渠道开始
    public static final String MARKET_CHANNEL_END = "2001";//商业化市场投放渠道结束,前闭后开

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        if (instance == null) instance = new ChannelManager();
        return instance;
    }

    //默认渠道
    public String getChannelCode() {
        // If the provider returns null, channelInfo stays null and the lookup runs again on every
        // later call.
        if (channelInfo == null)
            channelInfo = ChannelInfoProvider.getChannelInfo(AppKit.context);
        return channelInfo != null ? channelInfo.getChannel() : DEFAULT_CHANNEL_CODE;
    }

    public String getChannelName() {
        String channelCode = getChannelCode();
        String alias = null;
        if (channelInfo != null && !CollectionUtils.isEmpty(channelInfo.getExtraInfo())) {
            alias = channelInfo.getExtraInfo().get("alias");
            // For channel "1008" the device manufacturer is appended, so alias "shop" becomes
            // "shop_" followed by Build.MANUFACTURER.
            if ("1008".equals(channelCode)) {
                alias = alias + "_" + Build.MANUFACTURER;
            }
        }
        // With no info, empty extras or no "alias" entry, the channel code is used as the name.
        if (StringUtil.isEmpty(alias)) {
            return channelCode;
        }
        return alias;
    }

    public String getExtraInfoTag() {
        if (channelInfo == null)
            channelInfo = ChannelInfoProvider.getChannelInfo(AppKit.context);
        // Gives "" when info or extras are missing, but a map without a "tag" key yields null.
        return channelInfo != null && !CollectionUtils.isEmpty(channelInfo.getExtraInfo()) ? channelInfo.getExtraInfo().get("tag") : "";
    }

    public boolean isMarketChannel() {
        int code;
        boolean marketChannel = false;
        try {
            code = Integer.parseInt(getChannelCode());
            // The range is [1001, 2001): "2000" is a market channel, "2001" is not, and a
            // non-numeric code is caught and counts as false.
            marketChannel = code >= Integer.parseInt(MARKET_CHANNEL_START) && code < Integer.parseInt(MARKET_CHANNEL_END);
        } catch (Exception e) {
        }

        return marketChannel;
    }

}
