/*
 * Carries the parts of one AI chat message (text, file, image, an int percent, selection, tip and
 * a raw JSONObject of extra properties) and moves them between Android components as a Parcelable.
 * getData turns the raw properties into a typed object through JsonUtils and keeps that object in
 * typedProperties, so later calls skip the parse. writeToParcel and the nested Creator must stay
 * in step, because the reader takes values back in exactly the order the writer put them.
 * typedProperties is never written to the Parcel, so a rebuilt copy parses its properties again on
 * first use.
 */
package com.elvovel.app.aiCopilot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public class CommonAIMessageContent implements Parcelable {

    @Nullable
    private final AIFileContent fileInfo;

    @Nullable
    private final AIImageContent image;

    /**
     * Primitive, so it can't be absent: both the no-argument constructor and the mask constructor
     * fall back to 0.
     */
    private final int percent;

    @Nullable
    private final AISelectionContent selection;

    @Nullable
    private AITextContent text;

    @Nullable
    private AITipContent tip;

    @Nullable
    private JSONObject properties;

    /**
     * Holds the result of the first successful getData parse. Once it is non-null, getData returns
     * it as is, whatever type is asked for.
     */
    @Nullable
    private Object typedProperties;

    @NotNull
    public static final Parcelable.Creator<CommonAIMessageContent> CREATOR = new CommonAIMessageContent.Creator();

    public CommonAIMessageContent() {
        // Mask 127 is binary 1111111, so all seven bits are set and every argument takes its
        // default: six nulls and percent 0.
        this(null, null, null, 0, null, null, null, 127, null);
    }

    @Nullable
    public final <T extends Object> T getData(@NotNull Type clz) {
        JSONObject json;
        T result;
        Intrinsics.checkNotNullParameter(clz, "clz");
        // Parses the raw properties once and caches the typed result
        if (this.typedProperties == null && (json = this.properties) != null) {
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            T parsed = (T) jsonUtils.fromJson(jsonUtils.toJsonString(json), clz);
            this.typedProperties = parsed;
            result = parsed;
        } else {
            result = (T) this.typedProperties;
        }
        return result;
    }

    /** getData with the type taken from the class, for callers that pass X.class. */
    @Nullable
    public final <T> T getData(@NotNull Class<T> clz) {
        return getData((Type) clz);
    }

    @Nullable
    public final AIFileContent getFileInfo() {
        return this.fileInfo;
    }

    @Nullable
    public final AIImageContent getImage() {
        return this.image;
    }

    public final int getPercent() {
        return this.percent;
    }

    @Nullable
    public final JSONObject getProperties() {
        return this.properties;
    }

    @Nullable
    public final AISelectionContent getSelection() {
        return this.selection;
    }

    @Nullable
    public final AITextContent getText() {
        return this.text;
    }

    @Nullable
    public final AITipContent getTip() {
        return this.tip;
    }

    @Nullable
    public final Object getTypedProperties() {
        return this.typedProperties;
    }

    public static void getTypedProperties$annotations() {
    }

    /**
     * Leaves typedProperties alone, so an object already cached by getData keeps being returned
     * until it is reset with setTypedProperties(null).
     */
    public final void setProperties(@Nullable JSONObject properties) {
        this.properties = properties;
    }

    public final void setText(@Nullable AITextContent text) {
        this.text = text;
    }

    public final void setTip(@Nullable AITipContent tip) {
        this.tip = tip;
    }

    /**
     * Lets callers fill the cache directly or clear it. After null, the next getData call parses
     * properties again.
     */
    public final void setTypedProperties(@Nullable Object typedProperties) {
        this.typedProperties = typedProperties;
    }

    public CommonAIMessageContent(@Nullable AITextContent text, @Nullable AIFileContent fileInfo, @Nullable AIImageContent image, int percent, @Nullable AISelectionContent selection, @Nullable AITipContent tip, @Nullable JSONObject properties) {
        this.text = text;
        this.fileInfo = fileInfo;
        this.image = image;
        this.percent = percent;
        this.selection = selection;
        this.tip = tip;
        this.properties = properties;
    }

    public CommonAIMessageContent(AITextContent text, AIFileContent fileInfo, AIImageContent image, int percent, AISelectionContent selection, AITipContent tip, JSONObject properties, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument with its default: 1 text, 2 fileInfo, 4 image, 8
        // percent (0), 16 selection, 32 tip, 64 properties. For example, mask 9 (1 + 8) keeps
        // everything except text and percent.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : fileInfo, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? 0 : percent, (mask & 16) != 0 ? null : selection, (mask & 32) != 0 ? null : tip, (mask & 64) != 0 ? null : properties);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable records the class and handles null by itself, so text needs no presence
        // flag. The other nullable parts do.
        dest.writeParcelable(this.text, flags);
        AIFileContent fileInfo = this.fileInfo;
        // Writes 0 for absent or 1 for present before the body, so the reader knows whether to
        // build the object.
        if (fileInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            fileInfo.writeToParcel(dest, flags);
        }
        AIImageContent image = this.image;
        if (image == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            image.writeToParcel(dest, flags);
        }
        dest.writeInt(this.percent);
        AISelectionContent selection = this.selection;
        if (selection == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            selection.writeToParcel(dest, flags);
        }
        AITipContent tip = this.tip;
        if (tip == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            tip.writeToParcel(dest, flags);
        }
        // Serialized as a whole. createFromParcel casts the result back to JSONObject.
        dest.writeSerializable(this.properties);
    }

    public static final class Creator implements Parcelable.Creator<CommonAIMessageContent> {

        @Override // android.os.Parcelable.Creator
        public final CommonAIMessageContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads consume the Parcel in the
            // same order writeToParcel filled it. Each readInt() == 0 test takes the presence flag
            // before that part's body is read. Reordering the arguments would misread every value
            // after the change.
            return new CommonAIMessageContent((AITextContent) parcel.readParcelable(CommonAIMessageContent.class.getClassLoader()), parcel.readInt() == 0 ? null : AIFileContent.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AIImageContent.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : AISelectionContent.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AITipContent.CREATOR.createFromParcel(parcel), (JSONObject) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final CommonAIMessageContent[] newArray(int size) {
            return new CommonAIMessageContent[size];
        }
    }
}
