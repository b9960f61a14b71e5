/*
 * Describes one input box (its text, hint, line and length limits, an error message, a required
 * flag and an integer token) and moves it through a Parcel. The mask constructor fills in
 * defaults, and the shorter constructors pass masks to it; writeToParcel and Creator share one
 * fixed field order.
 */
package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

/**
 * 输入框信息
 */
@Parcelize
public final class InputInfo implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<InputInfo> CREATOR = new InputInfo.Creator();
    @Nullable
    private String text;
    @Nullable
    private String hint;
    private int maxLines;
    private int maxLength;
    @Nullable
    private String errorMsg;
    private boolean notNull;
    private int token;
    public InputInfo(@Nullable String text, @Nullable String hint, int maxLines, int maxLength, @Nullable String errorMsg, boolean notNull, int token) {
        super();
        this.text = text;
        this.hint = hint;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.errorMsg = errorMsg;
        this.notNull = notNull;
        this.token = token;
    }
    // mask 中置位的参数取默认值
    public InputInfo(String text, String hint, int maxLines, int maxLength, String errorMsg, boolean notNull, int token, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 makes text null, 2 makes hint null, 4 sets maxLines to 3, 8 sets maxLength to 0,
        // 0x10 makes errorMsg null, 0x20 sets notNull to true and 0x40 sets token to 0; a clear
        // bit keeps the passed value.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : hint, (mask & 4) != 0 ? 3 : maxLines, (mask & 8) != 0 ? 0 : maxLength,
                (mask & 0x10) != 0 ? null : errorMsg, (mask & 0x20) != 0 ? true : notNull, (mask & 0x40) != 0 ? 0 : token);
    }
    @Nullable
    public final String getText() {
        return text;
    }
    public final void setText(@Nullable String text) {
        this.text = text;
    }
    @Nullable
    public final String getHint() {
        return hint;
    }
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
    }
    public final int getMaxLines() {
        return maxLines;
    }
    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
    public final int getMaxLength() {
        return maxLength;
    }
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
    @Nullable
    public final String getErrorMsg() {
        return errorMsg;
    }
    public final void setErrorMsg(@Nullable String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public final boolean getNotNull() {
        return notNull;
    }
    public final void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }
    public final int getToken() {
        return token;
    }
    public final void setToken(int token) {
        this.token = token;
    }
    public InputInfo(@Nullable String text) {
        // Mask 126 is 0x7E, every bit except 1, so only text is kept, giving hint null, maxLines
        // 3, maxLength 0, errorMsg null, notNull true and token 0; the zeros passed here are
        // ignored.
        this(text, null, 0, 0, null, false, 0, 126, null);
    }
    public InputInfo(@Nullable String text, @Nullable String hint) {
        // Mask 124 is 0x7C, which clears bits 1 and 2, so text and hint are kept and the other
        // five fields take their defaults.
        this(text, hint, 0, 0, null, false, 0, 124, null);
    }
    public InputInfo() {
        // Mask 127 sets all seven bits, giving null strings, maxLines 3, maxLength 0, notNull true
        // and token 0.
        this(null, null, 0, 0, null, false, 0, 127, null);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(@NotNull
    Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(hint);
        dest.writeInt(maxLines);
        dest.writeInt(maxLength);
        dest.writeString(errorMsg);
        // The boolean travels as an int, 1 for true and 0 for false, and Creator treats any
        // nonzero value as true.
        dest.writeInt(notNull ? 1 : 0);
        dest.writeInt(token);
    }

    public static final class Creator implements Parcelable.Creator<InputInfo> {
        @Override
        public final InputInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated from left to right, so the reads follow the write order of
            // text, hint, maxLines, maxLength, errorMsg, notNull and token; swapping two reads of
            // the same type would not fail but would mix up the values.
            return new InputInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public final InputInfo[] newArray(int size) {
            return new InputInfo[size];
        }
    }
}
