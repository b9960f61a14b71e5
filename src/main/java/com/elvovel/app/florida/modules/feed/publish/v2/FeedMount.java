/*
 * Defines the kinds of attachment a feed post can carry, each with an integer code, a display name
 * and a set of other kinds it cannot be combined with. The sets start empty and are filled only
 * when initConflicts runs. That method rewrites them through setConflicts, and of maps a stored
 * code back to a kind.
 */
package com.elvovel.app.florida.modules.feed.publish.v2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum FeedMount {

    NONE(-1, ""),
    IMAGE(1, "图片"),
    VOTE(2, "投票"),
    SALARY(3, "薪资爆料"),
    INTERNAL_REFERRAL(4, "内推"),
    LINK(5, "链接"),
    CLOCK(6, "打卡"),
    CIRCLE(7, "圈子"),
    MOOD(8,"心情");

    private static final EnumEntries<FeedMount> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final static Companion Companion = new Companion();
    /**
     * This set is mutable and is handed out as is by getConflicts; the two-argument constructor
     * gives each constant its own empty set.
     */
    @NotNull
    private final Set<FeedMount> conflicts;
    private final int mount;

    @NotNull
    private final String mountName;

    FeedMount(int mount, @NotNull String mountName) {
        this(mount, mountName, new LinkedHashSet<>());
    }

    FeedMount(int mount, @NotNull String mountName, @NotNull Set<FeedMount> conflicts) {
        this.mount = mount;
        this.mountName = mountName;
        this.conflicts = conflicts;
    }

    @NotNull
    public static EnumEntries<FeedMount> getEntries() {
        return ENTRIES;
    }

    public static void initConflicts() {
        Companion.initConflicts();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Must run before conflicts are read, because constants are built with empty sets and an
         * enum constant cannot name later constants in its own arguments. Every pair listed here
         * is mutual (IMAGE lists CLOCK and CLOCK lists IMAGE), and NONE and MOOD keep empty sets.
         * Calling it again gives the same result because setConflicts clears first.
         */
        public final void initConflicts() {
            IMAGE.setConflicts(LINK, CLOCK);
            VOTE.setConflicts(LINK, CLOCK);
            SALARY.setConflicts(CLOCK, CIRCLE, INTERNAL_REFERRAL);
            INTERNAL_REFERRAL.setConflicts(SALARY, CLOCK, CIRCLE);
            LINK.setConflicts(IMAGE, CLOCK, VOTE);
            CLOCK.setConflicts(IMAGE, LINK, VOTE, SALARY, INTERNAL_REFERRAL);
            CIRCLE.setConflicts(SALARY, INTERNAL_REFERRAL);
        }

        /**
         * Scans the constants in declaration order and falls back to NONE for an unknown code, so
         * of(5) gives LINK and of(0) gives NONE.
         */
        @NotNull
        public final FeedMount of(int value) {
            FeedMount mount = null;
            for (FeedMount e : FeedMount.getEntries()) {
                if (e.getMount() == value) {
                    mount = e;
                    break;
                }
            }
            return mount != null ? mount :  NONE;
        }
    }

    @NotNull
    public final Set<FeedMount> getConflicts() {
        return conflicts;
    }

    public final int getMount() {
        return mount;
    }

    @NotNull
    public final String getMountName() {
        return mountName;
    }

    public final void setConflicts(@NotNull FeedMount... mounts) {
        conflicts.clear();
        CollectionsKt.addAll(conflicts, mounts);
    }
}
