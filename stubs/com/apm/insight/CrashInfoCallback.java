// Stand-in for the APMInsight crash SDK: a crash report callback (never called: no crash is captured).
package com.apm.insight;

public interface CrashInfoCallback {
}
