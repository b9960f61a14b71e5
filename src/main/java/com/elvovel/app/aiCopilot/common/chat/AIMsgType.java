/*
 * Maps an integer content type from a chat message onto an AIMsgType constant. Each constant
 * stores its code, and entries holds the constants in declaration order. Companion.from scans
 * entries for the first constant whose code equals the input and falls back to UNKNOWN when none
 * matches. The static from method forwards to that companion lookup.
 */
package com.elvovel.app.aiCopilot.common.chat;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

public enum AIMsgType {

    /**
     * 文本
     */
    TEXT(0),

    /**
     * 图片
     */
    IMAGE(1),

    /**
     * 文本+图片
     */
    TEXT_IMAGE(2),

    /**
     * 文件
     */
    FILE(3),

    /**
     * 单选题
     */
    SINGLE_CHOICE(4),

    /**
     * 多指标拖拽评估
     */
    MULTI_SLIDER(5),

    /**
     * 进度条
     */
    PROGRESS(6),

    /**
     * 未知，未命中类型
     */
    UNKNOWN(-1)
    ;

    public static final @NotNull Companion Companion = new Companion(null);

    /** Static form of Companion.from, as Kotlin callers write it. */
    public static AIMsgType from(int contentType) {
        return Companion.from(contentType);
    }

    /**
     * 命中消息类型
     */
    private final int contentType;

    AIMsgType(int contentType) {
        this.contentType = contentType;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<AIMsgType> getEntries() {
        return entries;
    }

    public final int getContentType() {
        return this.contentType;
    }

    @SourceDebugExtension("SMAP\nAIChatConstants.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatConstants.kt\ncom/nowcoder/app/aiCopilot/common/chat/AIMsgType$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,66:1\n295#2,2:67\n*S KotlinDebug\n*F\n+ 1 AIChatConstants.kt\ncom/nowcoder/app/aiCopilot/common/chat/AIMsgType$Companion\n*L\n32#1:67,2\n*E\n")
    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan over entries. The codes 0 to 6 and -1 are distinct, so at most one constant
         * matches. For example, 5 returns MULTI_SLIDER, while 7 or any other unlisted code returns
         * UNKNOWN, and -1 reaches UNKNOWN through its own code.
         */
        public final @NotNull AIMsgType from(int contentType) {
            Iterator iterator = AIMsgType.getEntries().iterator();

            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    AIMsgType it = (AIMsgType) element;
                    if (it.getContentType() != contentType) {
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            // found stays null only when the loop runs out of entries, and that is the case mapped
            // to UNKNOWN.
            return (AIMsgType) found != null ? (AIMsgType) found : AIMsgType.UNKNOWN;
        }

        /**
         * Delegates to the private constructor; the Companion field above is built through it with
         * a null argument.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
