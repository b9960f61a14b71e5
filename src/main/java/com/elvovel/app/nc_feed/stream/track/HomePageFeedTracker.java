/*
 * Adds four home-page track types to the default tracker, each named by a string constant: user
 * area clicks, hook job clicks, AI answer clicks and content subject clicks. track first calls the
 * parent's track, then builds its own data map and sends each known string to an event name or a
 * helper. Other strings get nothing beyond the parent's call. The helpers read page and tab names
 * from getPageInfo and build maps according to whether the item is a ContentVo or a Moment, then
 * pass them to Gio.INSTANCE.track.
 */
package com.elvovel.app.nc_feed.stream.track;

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent;
import com.elvovel.app.nc_core.entity.feed.v2.BlogZhuanlan;
import com.elvovel.app.nc_core.entity.feed.v2.ContentDataVO;
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo;
import com.elvovel.app.nc_core.entity.feed.v2.Moment;
import com.elvovel.app.nc_core.entity.feed.v2.MomentData;
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nHomePageFeedTracker.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomePageFeedTracker.kt\ncom/nowcoder/app/nc_feed/stream/track/HomePageFeedTracker\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,126:1\n1863#2,2:127\n1#3:129\n*S KotlinDebug\n*F\n+ 1 HomePageFeedTracker.kt\ncom/nowcoder/app/nc_feed/stream/track/HomePageFeedTracker\n*L\n65#1:127,2\n*E\n")
public final class HomePageFeedTracker extends DefaultFeedTracker {
    /**
     * The switch in track matches these exact literals, so changing a constant means changing its
     * case label too.
     */
    @NotNull
    public static final String CONTENT_SUBJECT_CLICK = "content_subject_click";
    @NotNull
    public static final String HOOK_JOB_CLICK = "hook_job_click";
    @NotNull
    public static final String HOOK_AI_EXP_CLICK = "hook_ai_exp_click";
    @NotNull
    public static final String USER_AREA_CLICK = "user_area_click";
    /**
     * Has no members of its own; the constants above are static fields of the outer class.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public HomePageFeedTracker(@NotNull NCFeedTracker.PageInfo pageInfo) {
        super(pageInfo);
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
    }

    /**
     * Adds topic keys to the given data map and always sends contentTopicClick, even for an item
     * that is neither a ContentVo nor a Moment.
     */
    private final void trackContentTopic(NCCommonItemBean bean, Map<String, Object> map) {
        BaseContent content = null;
        ContentVo contentVo = bean instanceof ContentVo ? ((ContentVo)bean) : null;
        if(contentVo != null) {
            // For a ContentVo, both the joined topic list and the special column id are added.
            map.put("contentTopic_var", this.joinSubjectContents(contentVo.getSubjectData()));
            BlogZhuanlan blogZhuanlan = contentVo.getBlogZhuanlan();
            map.put("specialcolumnID_var", String.valueOf(blogZhuanlan != null ? blogZhuanlan.getId() : null));
        }
        // A Moment is a BaseContent, so its subject list goes through the same join; if an item
        // matched both types, this value would replace the one put above.
        if(bean instanceof Moment) {
            content = (Moment)bean;
        }
        if(content != null) {
            map.put("contentTopic_var", this.joinSubjectContents(content.getSubjectData()));
        }
        Gio.INSTANCE.track("contentTopicClick", map);
    }

    // Joins the subjects' contents with commas, or returns "" for a missing list
    private final String joinSubjectContents(ArrayList<SubjectData> subjects) {
        if(subjects != null) {
            StringBuilder builder = new StringBuilder();
            // For subjects with contents "java" and "offer", the loop appends "java", a comma,
            // then "offer", giving "java,offer"; an empty list gives "".
            for(SubjectData subject: subjects) {
                builder.append(subject.getContent());
                // The comma is skipped for the element equal to the last one, so the string ends
                // without a trailing comma.
                if(!Intrinsics.areEqual(subject, CollectionsKt.last(subjects))) {
                    builder.append(",");
                }
            }
            String joined = builder.toString();
            if(joined != null) {
                return joined;
            }
        }
        return "";
    }

    private final void trackAiAnswerClick(NCCommonItemBean bean) {
        // Sends only the page name; the item passed in is not read.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageName_var", this.getPageInfo().getPageName());
        Gio.INSTANCE.track("aiAnswerClick", map);
    }

    private final void trackHookJobClick(NCCommonItemBean bean) {
        // A ContentVo and a Moment each get their own map and event; an item of neither type sends
        // nothing.
        ContentVo contentVo = bean instanceof ContentVo ? ((ContentVo)bean) : null;
        if(contentVo != null) {
            Map<String, Object> contentMap = new LinkedHashMap<>();
            // The element name and type labels are fixed strings shared with the Moment branch;
            // only the content type label differs between the two.
            contentMap.put("elementName_var", "\u5361\u7247\u6295\u9012\u6309\u94ae");
            contentMap.put("elementType_var", "\u6309\u94ae");
            contentMap.put("contentType_var", "\u5e16\u5b50");
            ContentDataVO contentData = contentVo.getContentData();
            String entityId = contentData == null ? null : contentData.getEntityId();
            // A missing content data object or id is sent as an empty string rather than null.
            contentMap.put("contentID_var", entityId == null ? "" : entityId);
            contentMap.put("pageName_var", this.getPageInfo().getPageName());
            contentMap.put("isHookJob", ((ContentVo)bean).getHookJobReportValue());
            String contentTabName = this.getPageInfo().getTabName1();
            // The tab key is added only when a tab name is set, so the event may be sent without
            // pageTab1_var.
            if(contentTabName != null) {
                contentMap.put("pageTab1_var", contentTabName);
            }
            Gio.INSTANCE.track("nowpickElementClick", contentMap);
        }
        Moment moment = bean instanceof Moment ? ((Moment)bean) : null;
        if(moment != null) {
            Map<String, Object> momentMap = new LinkedHashMap<>();
            momentMap.put("elementName_var", "\u5361\u7247\u6295\u9012\u6309\u94ae");
            momentMap.put("elementType_var", "\u6309\u94ae");
            momentMap.put("contentType_var", "\u52a8\u6001");
            MomentData momentData = moment.getMomentData();
            String momentId = momentData == null ? null : momentData.getId();
            // Uses the same fallback as the ContentVo branch: a missing moment data object or id
            // becomes "".
            momentMap.put("contentID_var", momentId == null ? "" : momentId);
            momentMap.put("pageName_var", this.getPageInfo().getPageName());
            momentMap.put("isHookJob", ((Moment)bean).getHookJobReportValue());
            String momentTabName = this.getPageInfo().getTabName1();
            if(momentTabName != null) {
                momentMap.put("pageTab1_var", momentTabName);
            }
            Gio.INSTANCE.track("nowpickElementClick", momentMap);
        }
    }

    @Override
    public void track(@NotNull NCCommonItemBean data, int position, @NotNull String trackType, @Nullable Map<String, String> otherData) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        super.track(data, position, trackType, otherData);
        Map<String, Object> dataTrackMap = this.getDataTrackMap(data, position, otherData);
        // Java compares the string with equals, so matching is exact and case-sensitive.
        switch(trackType) {
            case "user_area_click": {
                Gio.INSTANCE.track("contentUserInformationClick", dataTrackMap);
                return;
            }
            case "hook_job_click": {
                this.trackHookJobClick(data);
                return;
            }
            case "hook_ai_exp_click": {
                this.trackAiAnswerClick(data);
                return;
            }
            case "content_subject_click": {
                // This is the last case, so no return is needed to stop fall-through.
                this.trackContentTopic(data, dataTrackMap);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

}
