/*
 * Maps the numeric view-type codes of question bank feed items to their entity classes and listens
 * on the default EventBus. When the class is initialized, Companion is registered as a subscriber
 * once and typeMap is filled; registerQuestionBankRCType passes that map to CommonItemDataV2.
 * onEvent handles "practice_result_all_right_event" by passing the tid and source parameters to
 * PracticeUtils.checkMorePaper.
 */
package com.elvovel.app.ncquestionbank;

import android.util.SparseArray;

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo;
import com.elvovel.app.nc_core.entity.feed.v2.Moment;
import com.elvovel.app.ncquestionbank.common.entity.KnowledgePracticeEntity;
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion;
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.PracticeUtils;
import org.greenrobot.eventbus.Subscribe;

public final class QuestionBankTypes {
    public static final int contentVoType = 236;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int knowledgePracticeType = 251;
    public static final int listQuestionType = 204;
    public static final int momentType = 237;
    public static final int paperPracticeType = 250;
    public static final int questionTopicType = 208;
    @NotNull
    private static final SparseArray<Type> typeMap;

    static {
        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(Companion)) {
            EventBus.getDefault().register(Companion);
        }
        SparseArray<Type> sparseArray = new SparseArray<>();
        // The keys repeat the public constants as literals, so changing a constant also requires
        // changing its matching put.
        sparseArray.put(236, ContentVo.class);
        sparseArray.put(237, Moment.class);
        sparseArray.put(204, ListQuestion.class);
        sparseArray.put(208, QuestionTopic.class);
        sparseArray.put(250, PaperPracticeEntity.class);
        sparseArray.put(251, KnowledgePracticeEntity.class);
        typeMap = sparseArray;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Subscribe
        public final void onEvent(@NotNull EventMessage event) {
            Intrinsics.checkNotNullParameter(event, "event");
            if (Intrinsics.areEqual(event.getEventName(), "practice_result_all_right_event")) {
                Object params = event.getParams();
                Map map = null;
                // Parameters that are not a Map leave map null, and the event is ignored.
                if (params instanceof Map) {
                    map = (Map) params;
                }
                if (map != null) {
                    // String.valueOf turns a missing key into the text "null" instead of null, so
                    // checkMorePaper always receives non-null strings.
                    PracticeUtils.Companion.checkMorePaper(String.valueOf(map.get("tid")), String.valueOf(map.get("source")));
                }
            }
        }

        public final void registerQuestionBankRCType() {
            // The shared static SparseArray is passed as is, containing all six type-to-class
            // entries.
            CommonItemDataV2.Companion.registerType(QuestionBankTypes.typeMap);
        }
    }
}
