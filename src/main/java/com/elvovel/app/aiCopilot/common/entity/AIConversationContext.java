package com.elvovel.app.aiCopilot.common.entity;

import unnamed.BaseAIMessageItem;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * All hooks have no-op or neutral defaults: interactive is true, the theme is DEFAULT, and there
 * is no remote role id. Implementers override only what they need.
 */
public interface AIConversationContext {

    default boolean isInteractive() {
        return true;
    }

    default @NonNull2 AIChatUITheme uiTheme() {
        return AIChatUITheme.DEFAULT;
    }

    default @Nullable2 String getRemoteRoleId() {
        return null;
    }

    // 对msg列表中的内容进行更新
    default void updateMsg(@NonNull2 CommonAIChatMessage msg, @NonNull2 BaseAIMessageItem<?,?> model) {

    }
    default void addMsg(@NonNull2 CommonAIChatMessage msg) {

    }
    default void consumeNextCachedMsg() {

    }

    // 供实现方调用的默认实现
    final class DefaultImpls {
        @NonNull2
        public static AIChatUITheme uiTheme(@NonNull2 AIConversationContext context) {
            return AIChatUITheme.DEFAULT;
        }

        public static void updateMsg(@NonNull2 AIConversationContext context, @NonNull2 CommonAIChatMessage msg,
                @NonNull2 BaseAIMessageItem<?, ?> model) {
        }

        public static void addMsg(@NonNull2 AIConversationContext context, @NonNull2 CommonAIChatMessage msg) {
        }

        public static void consumeNextCachedMsg(@NonNull2 AIConversationContext context) {
        }

        @Nullable2
        public static String getRemoteRoleId(@NonNull2 AIConversationContext context) {
            return null;
        }

        public static boolean isInteractive(@NonNull2 AIConversationContext context) {
            return true;
        }
    }

}
