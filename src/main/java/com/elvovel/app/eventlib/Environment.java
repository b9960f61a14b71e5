/*
 * Lists the three runtime environments (native, Flutter and hybrid), each carrying a numeric id, a
 * human-readable name and a lowercase string value.
 */
package com.elvovel.app.eventlib;

import org.jetbrains.annotations.NotNull;

public enum Environment {
    NATIVE(0x000001, "原生环境", "native"),
    FLUTTER(0x000002, "Flutter环境", "flutter"),
    HYBRID(0x000003, "Hybrid环境", "hybrid");

    /**
     * Ids run 1 to 3 in declaration order, so for every constant envId equals ordinal() plus one.
     */
    private final int envId;
    private final @NotNull String envName;
    private final @NotNull String envValue;

    Environment(int envId, String envName, String envValue) {
        this.envId = envId;
        this.envName = envName;
        this.envValue = envValue;
    }

    public final int getEnvId() {
        return envId;
    }

    public final @NotNull String getEnvName() {
        return envName;
    }

    public final @NotNull String getEnvValue() {
        return envValue;
    }
}
