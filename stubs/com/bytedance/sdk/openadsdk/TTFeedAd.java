// Stand-in for the Pangle (CSJ/GroMore) ad SDK: a loaded feed ad (never produced by the stand-in).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    interface CustomizeVideo {
        String getVideoUrl();
    }

    CustomizeVideo getCustomVideo();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();
}
