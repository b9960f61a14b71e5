/*
 * Holds a metadata version number, compares versions by major and minor only, and decides whether
 * a version can be read under the version tied to a language setting. isCompatible caps the
 * supplied version with lastSupportedVersionWithThisLanguageVersion. That method picks VERSION_1_9
 * under strict semantics and the version after it otherwise. isCompatible then checks that this
 * version does not exceed the cap.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

import java.util.Arrays;

public final class MetadataVersion extends BinaryVersion {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    @Volatile
    public static final MetadataVersion INVALID = new MetadataVersion();
    @NonNull
    @Volatile
    public static final MetadataVersion VERSION_1_9 = new MetadataVersion(1, 9, 0);
    @NonNull
    @Volatile
    public static final MetadataVersion VERSION_NEXT;
    private final boolean strictSemantics;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @NonNull
    public final MetadataVersion lastSupportedVersionWithThisLanguageVersion(boolean strictSemantics) {
        MetadataVersion metadataVersion;
        if (strictSemantics) {
            metadataVersion = VERSION_1_9;
        } else {
            metadataVersion = VERSION_NEXT;
        }
        // Returns the larger of the chosen limit and this version; for example, a non-strict limit
        // of 2.0 against this 2.1 gives 2.1.
        return metadataVersion.isGreaterThan(this) ? metadataVersion : this;
    }

    public final boolean isStrictSemantics() {
        return this.strictSemantics;
    }

    static {
        MetadataVersion metadataVersion = VERSION_1_9;
        // VERSION_NEXT is computed here, after VERSION_1_9 is set; next() maps 1.9 to 2.0.0.
        VERSION_NEXT = metadataVersion.next();
    }

    public MetadataVersion(@NonNull int... numbers) {
        this(numbers, false);
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }

    public MetadataVersion(@NonNull int[] versionArray, boolean strictSemantics) {
        // Passes a copy to the base class, so later changes to the caller's array do not alter
        // this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.strictSemantics = strictSemantics;
    }

    private final boolean isAtMost(MetadataVersion metadataVersion) {
        // Version 1.0 and any 0.x version never pass, so 0.5 against a 2.0 limit returns false.
        if (getMajor() == 1 && getMinor() == 0) {
            return false;
        }
        if (getMajor() == 0) {
            return false;
        }
        return !isGreaterThan(metadataVersion);
    }

    private final boolean isGreaterThan(MetadataVersion metadataVersion) {
        if (getMajor() > metadataVersion.getMajor()) {
            return true;
        }
        if (getMajor() < metadataVersion.getMajor()) {
            return false;
        }
        // Patch numbers are ignored, so 1.9.3 is not greater than 1.9.0.
        return getMinor() > metadataVersion.getMinor();
    }

    public final boolean isCompatible(@NonNull MetadataVersion metadataVersion) {
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersionFromLanguageVersion");
        if (getMajor() == 2 && getMinor() == 0) {
            BinaryVersion binaryVersion = VERSION_1_9;
            if (binaryVersion.getMajor() == 1 && binaryVersion.getMinor() == 8) {
                return true;
            }
        }
        // For example, non-strict with a language version of 1.8 gives a cap of max(2.0, 1.8) =
        // 2.0, so this 2.0 passes and 2.1 fails.
        return isAtMost(metadataVersion.lastSupportedVersionWithThisLanguageVersion(this.strictSemantics));
    }

    @NonNull
    public final MetadataVersion next() {
        // 1.9 becomes 2.0.0 and 2.0 becomes 2.1.0; the patch always resets to zero.
        if (getMajor() == 1 && getMinor() == 9) {
            return new MetadataVersion(2, 0, 0);
        }
        return new MetadataVersion(getMajor(), getMinor() + 1, 0);
    }
}
