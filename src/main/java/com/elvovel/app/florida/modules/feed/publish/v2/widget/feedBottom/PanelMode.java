/*
 * Lists the states of the editor's bottom panel and classifies them. Every state but CLOSED counts
 * as open, and only EMOJI, MORE_TOOLS, MOOD and TEMPLATE count as a sub-panel, so IME is open yet
 * not a sub-panel.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum PanelMode {

    CLOSED,
    IME,
    EMOJI,
    MORE_TOOLS,
    MOOD,
    TEMPLATE;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    @SuppressWarnings("unchecked")
    public static EnumEntries<PanelMode> getEntries() {
        return ENTRIES;
    }

    public final boolean isPanelOpen() {
        return this != PanelMode.CLOSED;
    }

    public final boolean isToggleInSubPanel() {
        return this == PanelMode.EMOJI
                || this == PanelMode.MORE_TOOLS
                || this == PanelMode.MOOD
                || this == PanelMode.TEMPLATE;
    }
}
