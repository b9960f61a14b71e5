// Stand-in for the APMInsight crash SDK: kinds of crash a callback is registered for.
package com.apm.insight;

public enum CrashType {
    LAUNCH, JAVA, NATIVE, ANR, PORTRAIT, ALL
}
