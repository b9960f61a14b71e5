/*
 * Keeps a process-wide map from tag id to question count, filled from category lists and read back
 * as 0 for tags never seen.
 */
package com.elvovel.app.florida.utils;

import android.util.SparseArray;

import com.elvovel.app.florida.models.beans.question.CateItemVo;
import com.elvovel.app.florida.models.beans.question.CateListItemVo;

import java.util.List;

/**
 * 问题标签下面的问题数目
 */

public class QuestionTagNumUtil {
    private static SparseArray<Integer> mTagNumMap = new SparseArray<>();

    public static int getTagQuestionNum(int tagId) {
        Integer num = mTagNumMap.get(tagId);
        return num == null ? 0 : num;
    }

    public static void update(List<CateItemVo> list) {
        for (CateItemVo cate : list) {
            // A later entry for the same tag id overwrites the earlier count.
            mTagNumMap.put(cate.getTagId(), cate.getNum());
        }
    }

    public static void updateList(List<CateListItemVo> list) {
        for (CateListItemVo cate : list) {
            // Each parent category is stored before its children, so a child with the same tag id
            // wins.
            mTagNumMap.put(cate.getTagId(), cate.getNum());
            for (CateItemVo num : cate.getCateItemList()) {
                mTagNumMap.put(num.getTagId(), num.getNum());
            }
        }
    }
}
