/*
 * Extends the common dialog settings with an option, made of a description text and a selected
 * flag, plus a callback that is given a Boolean and the dialog; it only stores these values and
 * adds no parcel code.
 */
package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity;

import kotlin.jvm.functions.Function2;
import unnamed.NCBaseDialog;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * 带选项的弹窗实体类
 */
public final class CommonWithOptDialogConfigEntity extends CommonDialogConfigEntity {
    /**
     * Kept with wildcard types; the getter narrows it to Boolean and NCBaseDialog by an unchecked
     * cast.
     */
    @Nullable
    private Function2<? super Boolean, ? super NCBaseDialog, Unit> confirmWithOptionCallback;
    @Nullable
    private String optionDesc;
    /**
     * Starts false, as any Java boolean field does, until setOptionSelected changes it.
     */
    private boolean optionSelected;
    public CommonWithOptDialogConfigEntity() {
        super();
    }
    @Nullable
    public final String getOptionDesc() {
        return optionDesc;
    }
    public final void setOptionDesc(@Nullable
    String optionDesc) {
        this.optionDesc = optionDesc;
    }
    public final boolean getOptionSelected() {
        return optionSelected;
    }
    public final void setOptionSelected(boolean optionSelected) {
        this.optionSelected = optionSelected;
    }
    @Nullable
    public final Function2<Boolean, NCBaseDialog, Unit> getConfirmWithOptionCallback() {
        return (Function2<Boolean, NCBaseDialog, Unit>) confirmWithOptionCallback;
    }
    public final void setConfirmWithOptionCallback(@Nullable Function2<? super Boolean, ? super NCBaseDialog, Unit> confirmWithOptionCallback) {
        this.confirmWithOptionCallback = confirmWithOptionCallback;
    }
}
