// Stand-in for the APMInsight crash SDK: the crash monitor handle (the stand-in monitors nothing).
package com.apm.insight;

public class MonitorCrash {
}
