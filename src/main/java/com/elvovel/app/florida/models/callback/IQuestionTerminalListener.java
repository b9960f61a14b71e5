package com.elvovel.app.florida.models.callback;

import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;

import java.io.Serializable;

/**
 * Extends Serializable so an implementation can be passed inside a Bundle or Intent; every field
 * the implementation holds must be serializable too.
 */
public interface IQuestionTerminalListener extends Serializable {
    /**
     * @param questionId        题目id
     * @param questionType      题目类型
     * @param answer            本题答案
     * @param position          本题位置
     * @param flag              本题作答结果
     * @param viewQuestionInfo  全部试卷信息
     * @param diffTime          做题时间
     * @param accuracy          本题正确率
     * @param isShort           是否是简答题
     */
    void passData(int questionId, int questionType, String answer,
                  int position, boolean flag, ViewQuestionInfo viewQuestionInfo, long diffTime, int accuracy, boolean isShort);
}
