// Stand-in for the ByteDance APM (performance monitoring) SDK: the monitor instance.
package com.bytedance.apm.insight;

public class ApmInsight {
}
