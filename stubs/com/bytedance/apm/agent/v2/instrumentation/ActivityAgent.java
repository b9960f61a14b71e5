// Stand-in for the ByteDance APM (performance monitoring) SDK: page trace hook, a no-op.
package com.bytedance.apm.agent.v2.instrumentation;

public final class ActivityAgent {
    private ActivityAgent() {
    }

    public static void onTrace(String activityName, String method, boolean isStart) {
    }
}
