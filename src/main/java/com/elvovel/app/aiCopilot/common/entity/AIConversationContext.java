/*
 * Contract through which chat code queries and updates a conversation. Every method has a default,
 * so an implementer overrides only what it needs. The defaults are: interactive, the DEFAULT
 * theme, no remote role id, and message hooks that do nothing.
 */
package com.elvovel.app.aiCopilot.common.entity;

import unnamed.BaseAIMessageItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AIConversationContext {

    default boolean isInteractive() {
        return true;
    }

    default @NotNull AIChatUITheme uiTheme() {
        return AIChatUITheme.DEFAULT;
    }

    default @Nullable String getRemoteRoleId() {
        return null;
    }

    // 对msg列表中的内容进行更新
    default void updateMsg(@NotNull CommonAIChatMessage msg, @NotNull BaseAIMessageItem<?,?> model) {

    }
    default void addMsg(@NotNull CommonAIChatMessage msg) {

    }
    default void consumeNextCachedMsg() {

    }

    // 供实现方调用的默认实现
    final class DefaultImpls {
        /**
         * Each static here repeats the matching interface default, taking the context as its first
         * argument. When a default above changes, the matching static must change with it, or
         * callers going through these helpers will behave differently.
         */
        @NotNull
        public static AIChatUITheme uiTheme(@NotNull AIConversationContext context) {
            return AIChatUITheme.DEFAULT;
        }

        public static void updateMsg(@NotNull AIConversationContext context, @NotNull CommonAIChatMessage msg,
                @NotNull BaseAIMessageItem<?, ?> model) {
        }

        public static void addMsg(@NotNull AIConversationContext context, @NotNull CommonAIChatMessage msg) {
        }

        public static void consumeNextCachedMsg(@NotNull AIConversationContext context) {
        }

        @Nullable
        public static String getRemoteRoleId(@NotNull AIConversationContext context) {
            return null;
        }

        public static boolean isInteractive(@NotNull AIConversationContext context) {
            return true;
        }
    }

}
