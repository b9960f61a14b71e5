/*
 * Chat message whose content is a CommonAIMessageContent. The makeSure methods create the content
 * when it is missing, then its properties object or text, so later code can write into them
 * without null checks. Parceling writes a single int, and reading it back gives a fresh message
 * with no content.
 */
package com.elvovel.app.aiCopilot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public final class CommonAIChatMessage extends BaseAIChatMessage<CommonAIMessageContent> {
    public CommonAIChatMessage() {
        super();
    }

    public final void makeSureContent() {
        if(this.getContent() == null) {
            // Seven arguments of null or 0 are followed by mask 127, binary 1111111, which has one
            // bit for each of the seven.
            this.setContent(
                new CommonAIMessageContent(
                    null, null, null, 0, null, null, null, 127, null
                )
            );
        }
    }

    public final void makeSureProperties() {
        // Runs first so that content exists; the null check after it is then only a guard. An
        // existing properties object is kept as it is.
        makeSureContent();
        if(this.getContent() == null || this.getContent().getProperties() == null) {
            CommonAIMessageContent content = this.getContent();
            if(content != null) {
                content.setProperties(
                    new JSONObject()
                );
            }
        }
    }

    public final void makeSureText() {
        // Follows the same pattern as makeSureProperties: an existing text is kept, and only a
        // missing one is replaced by a new AITextContent.
        makeSureContent();
        if(this.getContent() == null || this.getContent().getText() == null) {
            CommonAIMessageContent content = this.getContent();
            if(content != null) {
                content.setText(
                    new AITextContent()
                );
            }
        }
    }

    public final void updateProperties(@Nullable JSONObject properties) {
        // Unlike the makeSure methods, this does not create content, so on a message without
        // content it does nothing. Passing null sets the properties to null.
        CommonAIMessageContent content = this.getContent();
        if(content != null) {
            content.setProperties(properties);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    @NotNull
    public static final Parcelable.Creator<CommonAIChatMessage> CREATOR = new CommonAIChatMessage.Creator();

    static public final class Creator implements Parcelable.Creator<CommonAIChatMessage> {
        @NotNull
        @Override
        public final CommonAIChatMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the single int written by writeToParcel, so the parcel position stays in
            // step.
            parcel.readInt();
            return new CommonAIChatMessage();
        }

        @NotNull
        @Override
        public final CommonAIChatMessage[] newArray(int size) {
            return new CommonAIChatMessage[size];
        }
    }
}
