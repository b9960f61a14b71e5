// Stand-in for the Pangle (CSJ/GroMore) ad SDK: mediation details of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();

    void destroy();
}
