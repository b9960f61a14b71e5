/*
 * Callback through which a test question page steers its host's paging and exam timer.
 */
package com.elvovel.app.florida.models.callback;

public interface INextTestQuestionCallBackListener {
    //去某一页
    void goPage(int position);

    //下一题
    void next();

    //将某一页标注为已提交
    void markAsJudged(int position, boolean judged);

    //更改考试的剩余时间
    void updateTime(int remainSeconds);
}
