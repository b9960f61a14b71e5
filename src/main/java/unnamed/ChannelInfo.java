package unnamed;

import java.util.Map;

/**
 * The channel the installed package was built for, with the extra values written beside it.
 */
public class ChannelInfo {
    private final String channel;
    /**
     * Values other than channel; ChannelInfoProvider never puts the "channel" key here.
     */
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returned as given, not copied.
     */
    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
