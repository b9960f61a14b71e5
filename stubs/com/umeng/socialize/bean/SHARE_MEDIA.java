// Stand-in for the Umeng share / social sign-in SDK (not available here): share and sign-in platforms.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, MORE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
