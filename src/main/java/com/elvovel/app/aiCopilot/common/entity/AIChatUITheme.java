/*
 * Lists the chat color themes, each keyed by a string type, and maps each theme to a UI config of
 * two message card backgrounds and two text colors. Callers turn a type string into a theme with
 * Companion.of and then fetch its config with Companion.getUIConfig. Both fall back to DEFAULT, so
 * unknown or null input never yields null.
 */
package com.elvovel.app.aiCopilot.common.entity;

import com.elvovel.app.aiCopilot.R;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public enum AIChatUITheme {
    DEFAULT("default"),
    ZY_AI_RESUME("zy_blue");

    /**
     * Built once from values(), so of() scans the themes in declaration order.
     */
    private static final EnumEntries<AIChatUITheme> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    AIChatUITheme(@NotNull String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<AIChatUITheme> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    static public final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AIChatUITheme of(@Nullable String type) {
            Iterator<AIChatUITheme> iterator = AIChatUITheme.getEntries().iterator();
            while (iterator.hasNext()) {
                AIChatUITheme theme = iterator.next();
                // areEqual is a null-safe equals, so a null type matches no theme. The match is
                // case-sensitive: "zy_blue" gives ZY_AI_RESUME, while "ZY_BLUE" falls through to
                // DEFAULT.
                if (Intrinsics.areEqual(theme.getType(), type)) {
                    return theme;
                }
            }
            return DEFAULT;
        }

        @NotNull
        public final AIUIConfig getUIConfig(@Nullable AIChatUITheme theme) {
            AIUIConfig config = uiConfigMap.get(theme);
            // A null theme also lands here. checkNotNull throws if the map has no DEFAULT entry,
            // which is the one invariant this fallback needs.
            if(config == null) {
                config = uiConfigMap.get(DEFAULT);
                Intrinsics.checkNotNull(config);
            }
            return config;
        }

        private Companion() {

        }
    }

    /**
     * The two entries differ only in the second drawable and the last color. A new constant added
     * without an entry here silently gets the DEFAULT config.
     */
    @NotNull
    static private final Map<AIChatUITheme, AIUIConfig> uiConfigMap = MapsKt.mapOf(
        TuplesKt.to(
            DEFAULT, new AIUIConfig(
                R.drawable.bg_ai_chat_msg_card_remote,
                R.drawable.bg_ai_chat_msg_card_mine_t2,
                com.elvovel.app.nowcoderuilibrary.R.color.common_title_text,
                com.elvovel.app.nowcoderuilibrary.R.color.common_title_text
            )
        ),
        TuplesKt.to(
            ZY_AI_RESUME, new AIUIConfig(
                R.drawable.bg_ai_chat_msg_card_remote,
                R.drawable.bg_ai_chat_msg_card_mine_t1,
                com.elvovel.app.nowcoderuilibrary.R.color.common_title_text,
                com.elvovel.app.nowcoderuilibrary.R.color.common_white_text
            )
        )
    );
}
