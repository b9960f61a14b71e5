/*
 * Maps integer recruitment codes to three recruitment kinds with Chinese titles and says which
 * kinds count as school recruitment. Both lookups scan values() for a matching code. get falls
 * back to XIAOZHAO for an unknown code, while isValid reports whether any code matched. Use
 * isValid to tell a real XIAOZHAO from the fallback.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.constant;

import org.jetbrains.annotations.NotNull;

public enum JobRecruitType {
    XIAOZHAO(1, "校招"),
    SHIXI(2, "实习"),
    SOCIAL(3, "社招"),
    ;
    @NotNull
    public static final Companion Companion = new Companion();

    JobRecruitType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @NotNull
    private final String title;
    private final int type;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return type;
    }

    /**
     * True for XIAOZHAO (1) and SHIXI (2), false for SOCIAL (3).
     */
    public final boolean isSchoolRecruitment() {
        return this == XIAOZHAO || this == SHIXI;
    }

    public static final class Companion {

        @NotNull
        private static final JobRecruitType RECRUIT_TYPE_DEFAULT = XIAOZHAO;

        private Companion() {
        }

        /**
         * Linear scan over the three constants. For example, get(3) returns SOCIAL, while get(0)
         * or get(99) find no match and return the default XIAOZHAO. It never returns null.
         */
        @NotNull
        public final JobRecruitType get(int type) {
            JobRecruitType jobRecruitType = null;
            for(JobRecruitType item : JobRecruitType.values()) {
                if (item.getType() == type) {
                    jobRecruitType = item;
                    break;
                }
            }
            if (jobRecruitType == null) {
                return getRECRUIT_TYPE_DEFAULT();
            }
            return jobRecruitType;
        }

        @NotNull
        public final JobRecruitType getRECRUIT_TYPE_DEFAULT() {
            return RECRUIT_TYPE_DEFAULT;
        }

        /**
         * Uses the same scan as get, but without the fallback. isValid(2) is true and isValid(4)
         * is false.
         */
        public final boolean isValid(int type) {
            JobRecruitType jobRecruitType = null;
            for(JobRecruitType item : JobRecruitType.values()) {
                if (item.getType() == type) {
                    jobRecruitType = item;
                    break;
                }
            }
            return jobRecruitType != null;
        }

    }

    /**
     * Enum constants are set before this runs, so Companion's default already resolves to XIAOZHAO
     * here.
     */
    public static final JobRecruitType RECRUIT_TYPE_DEFAULT = Companion.getRECRUIT_TYPE_DEFAULT();

    public static JobRecruitType get(int type) {
        return Companion.get(type);
    }

    public static boolean isValid(int type) {
        return Companion.isValid(type);
    }
}
