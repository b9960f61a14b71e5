/*
 * Serializable holder for one answer of a Question: an int id, an int type and nullable text
 * content, each reached through plain getters and setters that do no checking or conversion.
 * Instances are written out with a Question through its answer list when that Question is
 * serialized.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Answer implements Serializable {

    /**
     * Fixed at 1 so saved forms stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String content;

    private int id;
    private int type;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }


}
