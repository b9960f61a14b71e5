package com.elvovel.app.florida.views.common;

import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;

/**
 * What the emoji panels and input boxes report: a message to send, an emoji or sticker picked, a
 * backspace, a toolbar button or function tapped. Each listener overrides the events it handles.
 */
public interface OnOperationListener {

    default void send(String content) {
    }

    default void selectedFace(NowcoderEmoji content) {
    }

    default void selectedEmoji(Emojicon emoji) {
    }

    default void selectedBackSpace(Emojicon back) {
    }

    /**
     * A sticker backspace reaches the Emojicon overload with null, so one override handles both.
     */
    default void selectedBackSpace(NowcoderEmoji back) {
        selectedBackSpace((Emojicon) null);
    }

    default void selectedFunction(int index) {
    }

    default void selectInputBtn(InputButtonTypeEnum type) {
    }

    /** The same button under the emoji module's enum; handed on as this package's enum. */
    default void selectInputBtn(com.elvovel.app.nc_core.emoji.bean.InputButtonTypeEnum type) {
        // Mapped by value. A null type is passed on as null.
        selectInputBtn(type == null ? null : InputButtonTypeEnum.findByValue(type.value()));
    }
}
