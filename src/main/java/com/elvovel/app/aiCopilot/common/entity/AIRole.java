/*
 * Immutable description of an AI role: id, avatar URL, name, description, introduction and an
 * optional speech recognition config, all nullable. It implements Parcelable so it can be passed
 * through a Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, with a presence flag written before the nested config.
 */
package com.elvovel.app.aiCopilot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.aiCopilot.framework.SpeechRecognizerCore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public class AIRole implements Parcelable {

    @Nullable
    private final String id;

    @Nullable
    private final String avatarUrl;

    @Nullable
    private final String name;

    @Nullable
    private final String description;

    @Nullable
    private final String introduction;

    @Nullable
    private final SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig;

    /**
     * Leaves every field null, the same as calling the full constructor with all nulls.
     */
    public AIRole() {
        this(null, null, null, null, null, null);
    }

    public AIRole(@Nullable String id, @Nullable String avatarUrl, @Nullable String name, @Nullable String description, @Nullable String introduction, @Nullable SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.description = description;
        this.introduction = introduction;
        this.speechRecognitionConfig = speechRecognitionConfig;
    }

    // 缺省参数构造：mask 中置位的参数取默认值 null
    public AIRole(String id, String avatarUrl, String name, String description, String introduction,
            SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with null, in parameter order: 0x1 id, 0x2 avatarUrl,
        // 0x4 name, 0x8 description, 0x10 introduction, 0x20 config. For example, mask 0x21 nulls
        // id and the config and keeps the other four values.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : avatarUrl, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? null : introduction,
                (mask & 0x20) != 0 ? null : speechRecognitionConfig);
    }

    @Nullable
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getIntroduction() {
        return introduction;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final SpeechRecognizerCore.VolcEngineSpeechConfig getSpeechRecognitionConfig() {
        return speechRecognitionConfig;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The strings are written first, in a fixed order that createFromParcel repeats.
        // Reordering either side shifts every later read onto the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.introduction);

        SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig = this.speechRecognitionConfig;
        // The int flag lets the reader detect a missing config: 0 means null and nothing follows,
        // while 1 means the config's own parcel data follows.
        if (speechRecognitionConfig == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            speechRecognitionConfig.writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<AIRole> {
        @Override
        public final AIRole createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String avatarUrl = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String introduction = parcel.readString();
            SpeechRecognizerCore.VolcEngineSpeechConfig config =
                    (parcel.readInt() == 0) ? null : SpeechRecognizerCore.VolcEngineSpeechConfig.CREATOR.createFromParcel(parcel);
            return new AIRole(id, avatarUrl, name, description, introduction, config);
        }

        @Override
        public final AIRole[] newArray(int size) {
            return new AIRole[size];
        }
    }

    /**
     * Parcelable requires a public static field named CREATOR, which Android looks up when
     * unparceling.
     */
    @NotNull
    public static final Parcelable.Creator<AIRole> CREATOR = new AIRole.Creator();
}
