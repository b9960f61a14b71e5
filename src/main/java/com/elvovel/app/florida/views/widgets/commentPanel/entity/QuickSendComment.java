package com.elvovel.app.florida.views.widgets.commentPanel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A ready-made comment offered for one-tap sending; type 1 marks a hot one.
 */
public class QuickSendComment implements Serializable, Parcelable {

    private String comment;

    private int type;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type as the analytics value for commentSource_var.
     */
    public String typeGioVal() {
        // e.g. type 1 gives "1".
        return String.valueOf(type);
    }

    public QuickSendComment() {
    }

    /**
     * Reads in the order writeToParcel writes; changing one order without the other mixes up
     * comment and type.
     */
    protected QuickSendComment(Parcel in) {
        comment = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null comment survives the parcel, since writeString and readString carry null.
        dest.writeString(comment);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuickSendComment> CREATOR = new Creator<QuickSendComment>() {
        @Override
        public QuickSendComment createFromParcel(Parcel in) {
            return new QuickSendComment(in);
        }

        @Override
        public QuickSendComment[] newArray(int size) {
            return new QuickSendComment[size];
        }
    };
}
