/*
 * Holds one emoji's ids and text fields, converts it to a JSON object for the hybrid page, and
 * carries it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must stay in step: both handle id, url, tiny and name in that order. type and
 * appPanelColumnCount are not parceled, so a copy rebuilt through CREATOR holds 0 for both.
 */
package com.elvovel.app.florida.models.beans.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.utils.StringUtil;

/**
 * 表情bean
 */
public class NowcoderEmoji implements Parcelable {

    private long id;

    private String url;
    private String tiny;
    private String name;
    private int type;

    private int appPanelColumnCount;

    public static final int SMALL_COLUMN_COUNT = 7;
    public static final int IMAGE_COLUMN_COUNT = 5;
    public int getAppPanelColumnCount() {
        return appPanelColumnCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTiny() {
        return tiny;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds the emoji's id, and its content and url when present, for the hybrid side.
     *
     * @return JSONObject
     */
    public JSONObject getValueForHybrid() {
        JSONObject json = new JSONObject();
        // The long id is sent as a string, so id 42 becomes "42".
        json.put("id", getId() + "");
        // A null or empty name leaves out the "content" key rather than sending an empty value.
        if (!StringUtil.isEmpty(getName())) {
            json.put("content", getName());
        }
        if (!StringUtil.isEmpty(getUrl())) {
            json.put("url", getUrl());
        }
        return json;
    }

    public void setAppPanelColumnCount(int appPanelColumnCount) {
        this.appPanelColumnCount = appPanelColumnCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTiny(String tiny) {
        this.tiny = tiny;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Null strings are written as "" so that a parceled copy reads them back as empty strings,
        // not null.
        dest.writeString(url == null ? "" : url);
        dest.writeString(tiny == null ? "" : tiny);
        dest.writeString(name == null ? "" : name);
    }

    private NowcoderEmoji(Parcel parcel) {
        // Reads must follow the write order in writeToParcel, or fields land in the wrong slots.
        id = parcel.readLong();
        url = parcel.readString();
        tiny = parcel.readString();
        name = parcel.readString();
    }

    public NowcoderEmoji() {

    }

    public NowcoderEmoji(long id, String url, String tiny, String name) {
        this.id = id;
        this.url = url;
        this.tiny = tiny;
        this.name = name;
    }

    /**
     * id is left at 0 and tiny at null here.
     */
    public NowcoderEmoji(String name, String url, int type) {
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public static final Creator<NowcoderEmoji> CREATOR = new Creator<NowcoderEmoji>() {
        @Override
        public NowcoderEmoji createFromParcel(Parcel parcel) {
            return new NowcoderEmoji(parcel);
        }

        @Override
        public NowcoderEmoji[] newArray(int i) {
            return new NowcoderEmoji[i];
        }
    };
}
