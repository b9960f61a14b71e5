// Stand-in for the ByteDance APM (performance monitoring) SDK: its internal state under the short names the code uses (never started, reports nothing).
package com.bytedance.apm.internal;

import com.bytedance.apm.config.SlardarConfigManagerImpl;

public class ApmDelegate {
    /** Whether the monitor has started. */
    public boolean e;
    /** Remote switches; null until started. */
    public SlardarConfigManagerImpl d;

    /** Whether logs of this type are reported. */
    public boolean a(String logType) {
        return false;
    }

    public static final class g {
        public static final ApmDelegate a = new ApmDelegate();

        private g() {
        }
    }
}
