/*
 * Describes a chat message with the fields of a job card: title, company, a recruit label with its
 * own background resource and colour string, info, salary, requirements, tags and a jump URL.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message;

import java.util.List;

import unnamed.ChatMessage;
import androidx.annotation.NonNull;

public interface INPCJobDescriptionMessage extends ChatMessage {

    @NonNull
    String getJumpUrl();

    @NonNull
    String getMsgTitle();

    @NonNull
    String getCompanyInfo();

    @NonNull
    String getRecruit();

    int getRecruitBg();

    @NonNull
    String getRecruitTextColor();

    @NonNull
    String getMsgInfo();

    @NonNull
    String getMsgSalary();

    @NonNull
    String getMsgRequirements();

    @NonNull
    List<String> getMsgTags();

}
