/*
 * Defines the resume-exchange states INIT, AGREE and REFUSE with codes 1 to 3, plus a converter
 * that turns a nullable integer code back into one of them.
 */
package com.elvovel.app.nowpick.biz.cChat.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum ResumeExchangeStatusEnum {
    INIT(1),
    AGREE(2),
    REFUSE(3);

    @NonNull
    public static final Converter Companion = new Converter();
    private final int value;

    ResumeExchangeStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
    public static final class Converter {
        private Converter() {
        }

        @NonNull
        public final ResumeExchangeStatusEnum convert(@Nullable Integer value) {
            ResumeExchangeStatusEnum init = INIT;
            if (value == null || value != init.getValue()) {
                ResumeExchangeStatusEnum agree = AGREE;
                if (value == null || value != agree.getValue()) {
                    ResumeExchangeStatusEnum refuse = REFUSE;
                    return (value == null || value != refuse.getValue()) ? init : refuse;
                } else {
                    return agree;
                }
            } else {
                return init;
            }
        }
    }
}
