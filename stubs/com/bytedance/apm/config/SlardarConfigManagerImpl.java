// Stand-in for the ByteDance APM (performance monitoring) SDK: remote switches (all off).
package com.bytedance.apm.config;

public class SlardarConfigManagerImpl {
    public boolean getServiceSwitch(String serviceName) {
        return false;
    }
}
