// Stand-in for the ByteDance APM (performance monitoring) SDK: its start settings (none are set here).
package com.bytedance.apm.insight;

public class ApmInsightInitConfig {
    public String getAid() {
        return "";
    }

    public String getToken() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public boolean isDebug() {
        return false;
    }
}
