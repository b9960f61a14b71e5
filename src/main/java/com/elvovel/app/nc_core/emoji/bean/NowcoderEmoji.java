/*
 * Holds one emoji's id, resource url, tiny and name strings, type and panel column count, and
 * moves between Android components as a Parcelable. Only id, url, tiny and name cross the parcel,
 * written and read in the same fixed order. Type and column count are not carried, so they come
 * back as 0 after unparceling. getValueForHybrid builds a JSON form from id, name and url.
 */
package com.elvovel.app.nc_core.emoji.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

public class NowcoderEmoji  implements Parcelable {

    private int appPanelColumnCount;
    private long id;

    //不同type情况下的资源地址
    private String url;

    private String tiny;

    private String name;

    private int type;

    /**
     * FacePageFragment picks between these: 7 columns give 3 rows per page (21 emojis), and 5
     * columns give 2 rows (10 emojis).
     */
    public static final int IMAGE_COLUMN_COUNT = 5;
    public static final int SMALL_COLUMN_COUNT = 7;

    @Override
    public int describeContents() {
        return 0;
    }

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

    public JSONObject getValueForHybrid(){
        JSONObject jo = new JSONObject();
        // The id is stored as a string, so 42 becomes "42". The name and url keys are added only
        // when non-empty, so readers must handle their absence.
        jo.put("id",""+getId());
        if(!StringUtils.isEmpty(getName())){
            jo.put("content",getName());
        }
        if(!StringUtils.isEmpty(getUrl())){
            jo.put("url",getUrl());
        }
        return jo;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Nulls are written as empty strings, so a null url, tiny or name comes back as "" rather
        // than null after unparceling.
        dest.writeString(url == null ? "" : url);
        dest.writeString(tiny == null ? "" : tiny);
        dest.writeString(name == null ? "" : name);

    }

    public static final Creator<NowcoderEmoji> CREATOR = new Creator<NowcoderEmoji>() {
        @Override
        public NowcoderEmoji createFromParcel(Parcel source) {
            return new NowcoderEmoji(source);
        }

        @Override
        public NowcoderEmoji[] newArray(int size) {
            return new NowcoderEmoji[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other scrambles the fields.
     */
    private NowcoderEmoji(Parcel in) {
        id = in.readLong();
        url = in.readString();
        tiny = in.readString();
        name = in.readString();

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
     * With this constructor, id stays 0 and tiny stays null.
     */
    public NowcoderEmoji(String name, String url,int type){
        this.url = url;
        this.name = name;
        this.type = type;
    }
}
