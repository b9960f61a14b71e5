/*
 * Names Flutter plugin identifiers, pairing each constant with the exact string getValue returns,
 * for example USER_INFO gives "UserInfo".
 */
package com.elvovel.app.florida.ncchannel;

import org.jetbrains.annotations.NotNull;

public enum NCFlutterPluginName {
    BASIC_FUNC("BasicFunc"),
    USER_INFO("UserInfo"),
    NPS("NPS"),
    INTERVIEW_EXP("InterviewExp"),
    USER_SETTING("UserSetting"),
    QUESTION_BANK("QuestionBank"),
    HYBRID_CONNECTION("HybridConnection"),
    /**
     * The string differs from the constant's own name in case: NOWPICK maps to "NowPick".
     */
    NOWPICK("NowPick"),
    PUSH_SETTING("PushSetting"),
    EVENT("Event");
    
    @NotNull
    private final String value;

    private NCFlutterPluginName(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
