/*
 * Stateless helpers for the practice history list, reached through the INSTANCE singleton. They
 * turn PracticeStatus values into bottom-sheet filter options and into status tag styles. They
 * also decide whether a date header row goes in before an item, and pick the date shown for a
 * practice record.
 */
package com.elvovel.app.ncquestionbank.practiceHistory;

import android.graphics.Color;
import android.text.TextUtils;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeInfo;
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity;
import com.elvovel.app.ncquestionbank.practiceHistory.itemmodel.PracticeHistoryDateItemModel;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.BottomSheetItem;
import kotlin.collections.CollectionsKt;
import unnamed.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeHistoryUtil {
    public static final PracticeHistoryUtil INSTANCE = new PracticeHistoryUtil();

    private PracticeHistoryUtil() {
    }

    /**
     * Options follow PracticeStatus declaration order: ALL, COMPLETED, PROCESSING. Each item
     * carries its enum constant along with the title, so a selection maps straight back to a
     * status code.
     */
    public final List<BottomSheetItem> getFilterOptionList() {
        ArrayList options = new ArrayList();
        for (PracticeHistoryConstants.PracticeStatus practiceStatus : PracticeHistoryConstants.PracticeStatus.values()) {
            CollectionsKt.addAll(options, CollectionsKt.listOf(new BottomSheetItem(practiceStatus.getTitle(), practiceStatus)));
        }
        return (List) options;
    }

    /**
     * Only code 2 (COMPLETED) gets the gray completed tag. Every other value, including 0 for ALL
     * or an unknown code, falls through to the red PROCESSING tag.
     */
    public final NCTagView.NCTagViewConfig getPracticeStatusTagConfig(int practiceStatus) {
        if (practiceStatus == PracticeHistoryConstants.PracticeStatus.COMPLETED.getStatus()) {
            return new NCTagView.NCTagViewConfig(PracticeHistoryConstants.PracticeStatus.COMPLETED.getTitle(), "", ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text), ValuesUtils.Companion.getColor(R.color.nccommon_tag_gray_bg), TextUtils.TruncateAt.END, null, true);
        }
        // The background colour is parsed from an ARGB hex string, so its first byte sets the
        // transparency over the red.
        return new NCTagView.NCTagViewConfig(PracticeHistoryConstants.PracticeStatus.PROCESSING.getTitle(), "", ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_red), Color.parseColor("#14FF5A47"), TextUtils.TruncateAt.END, null, true);
    }

    /**
     * A header model comes back whenever the stored count for the date is missing or not positive;
     * otherwise the result is null. The method itself records 0, so a second call with the same
     * date returns null only if the caller has raised that count above zero in between.
     */
    public final PracticeHistoryDateItemModel insertDateGroupItemModelIfNeed(Map<String, Integer> dateSet, String date) {
        Intrinsics.checkNotNullParameter(dateSet, "dateSet");
        Intrinsics.checkNotNullParameter(date, "date");
        Integer num = dateSet.get(date);
        if ((num != null ? num.intValue() : 0) <= 0) {
            PracticeHistoryDateItemModel groupModel = new PracticeHistoryDateItemModel(date);
            dateSet.put(date, 0);
            return groupModel;
        }
        return null;
    }

    /**
     * Uses the paper's update time when both the record and its paper extra exist. Otherwise it
     * falls back to the current time, so a null record shows today's date.
     */
    public final String parsePracticeShownDate(PracticeInfoEntity practiceInfo) {
        PaperPracticeInfo paperExtra;
        long updateTime;
        if (practiceInfo != null && (paperExtra = practiceInfo.getPaperExtra()) != null) {
            updateTime = paperExtra.getUpdateTime();
        } else {
            updateTime = System.currentTimeMillis();
        }
        return DateFormatter.formatDateType3(new Date(updateTime));
    }
}
