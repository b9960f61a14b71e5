/*
 * A tutorial section that can travel through Java serialization and through an Android Parcel.
 * writeToParcel flattens the six fields in a fixed order. The private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The public no-arg constructor plus the
 * setters serve everything else.
 */
package com.elvovel.app.florida.models.beans.interview;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TutorialSectionVo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private long chapterId;

    private String title;

    private String chapterTitle;

    private String uuid;

    private long id;

    private long sectionId;

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public long getId() {
        return id;
    }

    public long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is chapterId, title, chapterTitle, uuid, id, sectionId. The Parcel
        // constructor must read the same types in exactly this order, or values land in the wrong
        // fields.
        dest.writeLong(chapterId);
        dest.writeString(title);
        dest.writeString(chapterTitle);
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeLong(sectionId);
    }

    /**
     * No-arg constructor for callers that fill the object through setters; the long fields start
     * at 0 and the strings start at null.
     */
    public TutorialSectionVo() {

    }

    /**
     * Only CREATOR calls this constructor; it mirrors writeToParcel step for step.
     */
    private TutorialSectionVo(Parcel in) {
        chapterId = in.readLong();
        title = in.readString();
        chapterTitle = in.readString();
        uuid = in.readString();
        id = in.readLong();
        sectionId = in.readLong();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel; renaming or removing it breaks unparceling.
     */
    public static final Creator<TutorialSectionVo> CREATOR = new Creator<TutorialSectionVo>() {
        @Override
        public TutorialSectionVo createFromParcel(Parcel in) {
            return new TutorialSectionVo(in);
        }

        @Override
        public TutorialSectionVo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel then fills
            // element by element.
            return new TutorialSectionVo[size];
        }
    };
}
