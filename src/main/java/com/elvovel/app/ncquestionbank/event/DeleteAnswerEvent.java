/*
 * Parcelable carrier for an optional comment id and an optional question id. writeToParcel writes
 * each field as an int presence flag (1 or 0), followed by its value only when present.
 * ParcelCreator reads them back in the same order, so the two methods must change together or
 * every later field will be misread. The no-argument constructor goes through the mask
 * constructor, so its fields are zeros rather than nulls.
 */
package com.elvovel.app.ncquestionbank.event;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Metadata
public final class DeleteAnswerEvent implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<DeleteAnswerEvent> CREATOR = new ParcelCreator();

    @Nullable
    private final Long commentId;

    @Nullable
    private final Integer questionId;

    public DeleteAnswerEvent() {
        // Mask 3 sets both bits, so this yields commentId 0L and questionId 0, not nulls.
        this((Long) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final Long getCommentId() {
        return this.commentId;
    }

    @Nullable
    public final Integer getQuestionId() {
        return this.questionId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The comment id flag and value come first, then the question id; createFromParcel relies
        // on this order.
        Long commentId = this.commentId;
        if (commentId != null) {
            dest.writeInt(1);
            dest.writeLong(commentId.longValue());
        } else {
            dest.writeInt(0);
        }
        Integer questionId = this.questionId;
        if (questionId != null) {
            dest.writeInt(1);
            dest.writeInt(questionId.intValue());
            // Returning here skips the trailing absent flag, so a present question id is written
            // as flag 1 plus its value only.
            return;
        }
        dest.writeInt(0);
    }

    public DeleteAnswerEvent(@Nullable Long commentId, @Nullable Integer questionId) {
        this.commentId = commentId;
        this.questionId = questionId;
    }

    /**
     * Bit 1 of mask replaces commentId with 0L and bit 2 replaces questionId with 0, whatever was
     * passed; the marker argument is unused and only gives this constructor a distinct signature.
     */
    public DeleteAnswerEvent(Long commentId, Integer questionId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Long.valueOf(0L) : commentId, (mask & 2) != 0 ? Integer.valueOf(0) : questionId);
    }

    public static final class ParcelCreator implements Parcelable.Creator<DeleteAnswerEvent> {
        @Override
        public final DeleteAnswerEvent createFromParcel(Parcel parcel) {
            Integer questionId;
            Long commentId;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag means no payload follows; reading a long anyway would consume the next
            // flag and shift every later read.
            if (parcel.readInt() == 0) {
                commentId = null;
            } else {
                commentId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                questionId = null;
            } else {
                questionId = Integer.valueOf(parcel.readInt());
            }
            return new DeleteAnswerEvent(commentId, questionId);
        }

        @Override
        public final DeleteAnswerEvent[] newArray(int size) {
            return new DeleteAnswerEvent[size];
        }
    }
}
