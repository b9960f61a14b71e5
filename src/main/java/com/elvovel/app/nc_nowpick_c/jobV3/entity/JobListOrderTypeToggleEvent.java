/*
 * A serializable event with no fields. Its class alone is the signal, and its Companion has no
 * members.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class JobListOrderTypeToggleEvent implements Serializable {
    /**
     * A fixed version ID keeps the serialized form readable as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    public JobListOrderTypeToggleEvent() {
    }

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {
        private Companion() {
        }
    }

}
