/*
 * A selectable option with a display name, a value, an integer type and a selected flag that can
 * be passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order: type, name, value, then selected.
 */
package com.elvovel.app.florida.models.beans.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseItem extends LoadingStatus implements Parcelable {

    private String name = "";

    private String value = "";

    private int type = 0;

    private boolean selected = false;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields are written; the inherited loadingStatus is not, so an item
        // rebuilt from a parcel has 0 there.
        dest.writeInt(type);
        // A null name or value is written as an empty string, so a copy rebuilt from the parcel
        // never holds null for these two.
        dest.writeString(name == null ? "" : name);
        dest.writeString(value == null ? "" : value);
        // The flag travels as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<ChooseItem> CREATOR = new Parcelable.Creator<ChooseItem>() {
        @Override
        public ChooseItem createFromParcel(Parcel source) {
            return new ChooseItem(source);
        }

        @Override
        public ChooseItem[] newArray(int size) {
            return new ChooseItem[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes; swapping any two reads would shift
     * every later value.
     */
    private ChooseItem(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public ChooseItem() {

    }

    /**
     * Unlike writeToParcel, this constructor stores a null name or value as given.
     */
    public ChooseItem(int type, String name, String value, boolean selected) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }
}
