package com.elvovel.app.aiCopilot.common.entity;

import com.elvovel.app.aiCopilot.R;

import java.util.Iterator;
import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.Intrinsics;
import unnamed.MapsKt;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.TuplesKt;

public enum AIChatUITheme {
    DEFAULT("default"),
    ZY_AI_RESUME("zy_blue");

    /**
     * Declaration order fixes the order in which of() compares types; the first exact match wins.
     */
    private static final EnumEntries<AIChatUITheme> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String type;

    AIChatUITheme(@NonNull2 String type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntries<AIChatUITheme> getEntries() {
        return ENTRIES;
    }

    @NonNull2
    public final String getType() {
        return type;
    }

    @NonNull2
    public static final Companion Companion = new Companion(null);

    static public final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive. Null or any unknown string falls back to DEFAULT,
         * so this never returns null.
         */
        @NonNull2
        public final AIChatUITheme of(@Nullable2 String type) {
            Iterator<AIChatUITheme> iterator = AIChatUITheme.getEntries().iterator();
            while (iterator.hasNext()) {
                AIChatUITheme theme = iterator.next();
                if (Intrinsics.areEqual(theme.getType(), type)) {
                    return theme;
                }
            }
            return DEFAULT;
        }

        /**
         * A null or unmapped theme falls back to the DEFAULT config. DEFAULT must stay in the map,
         * or the checkNotNull call fails.
         */
        @NonNull2
        public final AIUIConfig getUIConfig(@Nullable2 AIChatUITheme theme) {
            AIUIConfig config = uiConfigMap.get(theme);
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
     * Each theme's card backgrounds and text colours. The two themes differ only in the mine card
     * background and in its text colour (title text versus white).
     */
    @NonNull2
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
