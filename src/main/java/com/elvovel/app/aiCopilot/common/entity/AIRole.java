package com.elvovel.app.aiCopilot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.aiCopilot.framework.SpeechRecognizerCore;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.Metadata2;
import unnamed.NonNull2;
import unnamed.Nullable2;

@Metadata2
public class AIRole implements Parcelable {

    @Nullable2
    private final String id;

    @Nullable2
    private final String avatarUrl;

    @Nullable2
    private final String name;

    @Nullable2
    private final String description;

    @Nullable2
    private final String introduction;

    @Nullable2
    private final SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig;

    /**
     * All fields are null, so every getter may return null, including on a role built this way.
     */
    public AIRole() {
        this(null, null, null, null, null, null);
    }

    public AIRole(@Nullable2 String id, @Nullable2 String avatarUrl, @Nullable2 String name, @Nullable2 String description, @Nullable2 String introduction, @Nullable2 SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig) {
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
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : avatarUrl, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? null : introduction,
                (mask & 0x20) != 0 ? null : speechRecognitionConfig);
    }

    @Nullable2
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable2
    public final String getDescription() {
        return description;
    }

    @Nullable2
    public final String getId() {
        return id;
    }

    @Nullable2
    public final String getIntroduction() {
        return introduction;
    }

    @Nullable2
    public final String getName() {
        return name;
    }

    @Nullable2
    public final SpeechRecognizerCore.VolcEngineSpeechConfig getSpeechRecognitionConfig() {
        return speechRecognitionConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order written here must match the read order in createFromParcel exactly. The
     * speech config is preceded by an int flag, 0 for null and 1 for present, because it is
     * optional.
     */
    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.introduction);

        SpeechRecognizerCore.VolcEngineSpeechConfig speechRecognitionConfig = this.speechRecognitionConfig;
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

    @NonNull2
    public static final Parcelable.Creator<AIRole> CREATOR = new AIRole.Creator();
}
