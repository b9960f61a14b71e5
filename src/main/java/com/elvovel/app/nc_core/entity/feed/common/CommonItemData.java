/*
 * Wraps one feed entry as a numeric rc_type code, an optional content payload and a cursor score,
 * and carries it across Android parcels. getData exposes the payload as a common item bean only
 * for the content type; every other code yields null. The parcel layout is the type int, a
 * presence flag, the payload when present, then the score, and the Creator reads them back in that
 * order.
 */
package com.elvovel.app.nc_core.entity.feed.common;

@kotlin.Metadata()
public class CommonItemData implements android.os.Parcelable {
    /**
     * Unlike the other two fields this one is mutable, so setRc_type can change which branch
     * getData takes after construction.
     */
    private int rc_type;
    @org.jetbrains.annotations.Nullable()
    private final com.elvovel.app.nc_core.entity.feed.v2.ContentVo contentComponent;
    private final double cursorScore;
    /**
     * Codes a caller may store in rc_type. In this class only TYPE_CONTENT is acted on, by
     * getData. The card codes sit apart from the small codes, at 100 to 102.
     */
    public static final int TYPE_POST = 1;
    public static final int TYPE_FEED = 2;
    public static final int TYPE_AD = 3;
    public static final int TYPE_PAPER = 4;
    public static final int TYPE_SUBJECT = 5;
    public static final int TYPE_QUESTION = 6;
    public static final int TYPE_BLOG = 7;
    public static final int TYPE_QUESTIONTAG = 8;
    public static final int TYPE_COMPANY = 10;
    public static final int TYPE_REFER_COMPANIES = 11;
    public static final int TYPE_VIDEO = 12;
    public static final int TYPE_USER = 13;
    public static final int TYPE_TAG_TO_SUBJECT = 15;
    public static final int TYPE_CONTENT = 16;
    public static final int TYPE_SUBJECT_CARD = 101;
    public static final int TYPE_CIRCLE_CARD = 100;
    public static final int TYPE_COMPANY_CARD = 102;
    @org.jetbrains.annotations.NotNull()
    public static final com.elvovel.app.nc_core.entity.feed.common.CommonItemData.Companion Companion = new com.elvovel.app.nc_core.entity.feed.common.CommonItemData.Companion(null);
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.feed.common.CommonItemData> CREATOR = new com.elvovel.app.nc_core.entity.feed.common.CommonItemData.Creator();
    
    @org.jetbrains.annotations.Nullable()
    public final com.elvovel.app.nc_core.entity.feed.v2.ContentVo getContentComponent() {
        return contentComponent;
    }
    
    public final double getCursorScore() {
        return cursorScore;
    }
    
    @org.jetbrains.annotations.Nullable()
    public NCCommonItemBean getData() {
        // Returns the payload only when rc_type is 16, so an item that has a payload but a
        // different code, say 1, still yields null.
        if (rc_type == TYPE_CONTENT) {
            return contentComponent;
        }
        return null;
    }
    
    public final int getRc_type() {
        return rc_type;
    }
    
    public final void setRc_type(int p0) {
        this.rc_type = p0;
    }
    
    public CommonItemData(int rc_type, @org.jetbrains.annotations.Nullable()
    com.elvovel.app.nc_core.entity.feed.v2.ContentVo contentComponent, double cursorScore) {
        super();
        this.rc_type = rc_type;
        this.contentComponent = contentComponent;
        this.cursorScore = cursorScore;
    }
    
    public CommonItemData() {
        // Mask 7 sets all three default bits, giving rc_type 0, no payload and score 0.0.
        this(0, null, 0.0, 7, null);
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        dest.writeInt(rc_type);
        com.elvovel.app.nc_core.entity.feed.v2.ContentVo contentComponent = this.contentComponent;
        // The 0 or 1 flag tells the reader whether a payload body follows; without it a null
        // payload could not be told apart from the bytes of the score.
        if (contentComponent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            contentComponent.writeToParcel(dest, flags);
        }
        dest.writeDouble(cursorScore);
    }
    
    public CommonItemData(int rc_type, com.elvovel.app.nc_core.entity.feed.v2.ContentVo contentComponent, double cursorScore, int $mask1, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(($mask1 & 1) != 0 ? 0 : rc_type, ($mask1 & 2) != 0 ? null : contentComponent, ($mask1 & 4) != 0 ? 0.0 : cursorScore);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.elvovel.app.nc_core.entity.feed.common.CommonItemData> {
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.feed.common.CommonItemData createFromParcel(android.os.Parcel parcel) {
            // Arguments are evaluated left to right, so the reads happen in the order written:
            // rc_type, then the flag, then the payload body, then the score.
            return new com.elvovel.app.nc_core.entity.feed.common.CommonItemData(parcel.readInt(),
                    parcel.readInt() == 0 ? null : com.elvovel.app.nc_core.entity.feed.v2.ContentVo.CREATOR.createFromParcel(parcel),
                    parcel.readDouble());
        }
        
        @java.lang.Override()
        public final com.elvovel.app.nc_core.entity.feed.common.CommonItemData[] newArray(int size) {
            return new com.elvovel.app.nc_core.entity.feed.common.CommonItemData[size];
        }
    }
    
    /**
     * Has no members of its own and is only instantiated for the static Companion field.
     */
    public static final class Companion {
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
        private Companion() {
            super();
        }
    }
}
