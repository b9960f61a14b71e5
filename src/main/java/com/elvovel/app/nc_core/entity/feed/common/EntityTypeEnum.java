/*
 * Maps integer entity codes to named entity kinds and, for some kinds, to the rc_type codes that
 * feed items use, so a feed item's code can be resolved to its entity. Both lookups scan the
 * constants in declaration order and return null when nothing matches.
 */
package com.elvovel.app.nc_core.entity.feed.common;

public enum EntityTypeEnum {
    USER(1, new int[]{13, 210}),

    COMMENT(2),

    PROBLEM(3, new int[]{6, 204}),

    TOPIC(4),//话题

    TIMELINE_ITEM(5),

    PAPER(6, new int[]{4, 202}),

    REF_ANSWER(7),

    DISCUSS_POST(8, new int[]{1}),//对应cts模块广场帖子

    MESSAGE(9),

    ACTIVITY(10),

    PAGE(11), //用于埋点

    COMMUNITY(12),//对应旧版圈子

    BILL(13),//用于打赏

    NOTE(14),//用于笔记

    CLOCK(15),//打卡实体id

    COMPANY(50, new int[]{10, 205}),

    BLOG(73),

    FEED(74, new int[]{2, 201}),

    AD(93),

    SUBJECT(88, new int[]{203}),

    VIDEOS(126, new int[]{12}),

    RECOMMAND_JOB(16),

    BADGE(17),

    SCHOOL_CALENDAR(18, new int[]{5,101}),

    ACM_OJ_CONTEST(19),

    CONTENT(250),

    JOB(300, new int[]{1001}),//对应内推职位

    FEED_CREATIVITY_AD(993),

    RECOMMEND_INTERN_JOB(1602),

    QUESTION_ANSWER(1010),

    QUESTION_REPLY(1011),

    NOTIFICATION(1012),

    CODING_SUBMISSION(1013),

    DATAMINING_SUBMISSION(1014),

    DISCUSS_ANSWER(1101),

    DISCUSS_REPLY(1102),

    CAMPUS_COMPANY(1201),

    COMMUNITY_ANSWER(1301),

    COMMUNITY_REPLY(1302),

    VOD_COURSE(1401),

    VOD_CHAPTER(1402),

    VOD_SECTION(1403),

    VODSECTION_ANSWER(1404),

    LIVE_COURSE(1501),

    LIVE_CHAPTER(1502),

    LIVE_SECTION(1503),

    LIVE_LIVE(1504),

    LIVESECTION_ANSWER(1505),

    CLOCK_ANSWER(1601),

    WANGYI_2017_AUTUMN(1701),


    /**
     * Shares code 17 with BADGE. Because getByCode returns the first match in declaration order,
     * getByCode(17) yields BADGE and never this constant. Codes 18 and 19 below are likewise
     * shared with SCHOOL_CALENDAR and ACM_OJ_CONTEST.
     */
    CTS_INTERVIEW(17),

    CTS_PIC(18),

    CTS_CONTEST_TEST(19),

    RESUME(20),

    RESUME_POOL(2001),

    RESUME_V_TEST(2002),

    JOB_DELIVER(21),

    CTS_SCENE_CHECK(2201),
    CTS_SCENE(23),

    TUTORIAL_SECTION(70),

    ACM_CONTEST(24),

    JOB_LIVE(130),
    AI_EXPERIENCE_QUESTION(3013)
    ;


    private final int value;

    /**
     * Null for kinds built with the one-argument constructor; getByRcType skips those.
     */
    private final int[] relatedRCType;

    EntityTypeEnum(int value) {
        this.value = value;
        this.relatedRCType = null;
    }

    EntityTypeEnum(int value, int[] relatedRCType) {
        this.value = value;
        this.relatedRCType = relatedRCType;
    }

    public static EntityTypeEnum getByCode(int code){
        for (EntityTypeEnum ete : EntityTypeEnum.values()) {
            if (ete.value == code){
                return ete;
            }
        }
        return null;
    }
    /**
     * Checks each constant's array in turn. For example, rcType 4 matches PAPER through {4, 202},
     * 101 matches SCHOOL_CALENDAR, and an unlisted code such as 16 returns null.
     */
    public static EntityTypeEnum getByRcType(int rcType) {
        for (EntityTypeEnum ete : values()) {
            if (ete != null && ete.relatedRCType != null && ete.relatedRCType.length > 0) {
                for (int i = 0; i < ete.relatedRCType.length; i++) {
                    if (ete.relatedRCType[i] == rcType) {
                        return ete;
                    }
                }
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
