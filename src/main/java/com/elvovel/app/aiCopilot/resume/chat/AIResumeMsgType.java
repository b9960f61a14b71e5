/*
 * Maps the integer content-type codes of resume chat card messages to enum constants, and offers a
 * reverse lookup that returns null for unknown codes.
 */
package com.elvovel.app.aiCopilot.resume.chat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum AIResumeMsgType {
    // 品牌描述文案卡片
    BRAND_INTRO(100),

    // 上传简历卡片
    UPLOAD_RESUME(101),

    // 重新开始卡片
    RESTART(102);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.from, as Kotlin callers write it. */
    public static AIResumeMsgType from(int msgType) {
        return Companion.from(msgType);
    }
    private final int contentType;

    AIResumeMsgType(int contentType) {
        this.contentType = contentType;
    }

    @NonNull
    public static EnumEntries<AIResumeMsgType> getEntries() {
        return ENTRIES;
    }

    public final int getContentType() {
        return this.contentType;
    }


    public static final class Companion {
        /**
         * The public constructor ignores its marker argument and delegates to the private one,
         * which the static Companion field uses to build its single instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final AIResumeMsgType from(int msgType) {
            // Scans the constants in declaration order and returns the first code match. For
            // example, from(101) gives UPLOAD_RESUME and from(0) gives null, so callers must
            // handle null.
            for (AIResumeMsgType element : AIResumeMsgType.getEntries()) {
                if (element.getContentType() == msgType) return element;
            }
            return null;
        }

    }
}
