/*
 * Subclasses call getOrFreeze with a function of the AB group string. The first result is stored
 * in a volatile field and returned to every later call, and once it is stored, onConfigChange no
 * longer reaches the parent.
 */
package com.elvovel.app.nc_core.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第一次计算出的结果会被缓存，之后的配置变化不再生效
 */
public abstract class FreezableABBooleanObserver extends ABTest.ABObserver {
    @Nullable
    private volatile Boolean cachedResult;

    /**
     * Double-checked locking: the volatile read skips the lock once a value exists, and the second
     * check inside the lock stops two threads from both running compute. compute must return a
     * non-null Boolean, because unboxing null throws NullPointerException and leaves nothing
     * cached.
     */
    protected final boolean getOrFreeze(@NotNull Function1<? super String, Boolean> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        Boolean resultNullable = this.cachedResult;
        if (resultNullable != null) {
            return resultNullable;
        }
        synchronized (this) {
            Boolean current = this.cachedResult;
            if (current == null) {
                Boolean computed = compute.invoke(this.getAbGroup());
                boolean value = computed;
                this.cachedResult = computed;
                return value;
            }
            return current;
        }
    }

    @Override
    public void onConfigChange(@Nullable String config) {
        if (this.cachedResult == null) {
            super.onConfigChange(config);
        }

    }

}
