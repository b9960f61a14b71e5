// Stand-in for the ByteDance APM (performance monitoring) SDK: values read at report time.
package com.bytedance.apm.insight;

public interface IDynamicParams {
    String getDid();
}
