/*
 * Holds the list of version requirements taken from a Kotlin metadata requirement table. Instances
 * come from the companion: create wraps the table's list, or returns the shared EMPTY instance
 * when the table holds no requirements.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class VersionRequirements {
    @NotNull
    private final List<ProtoBuf.VersionRequirement> requirements;

    private VersionRequirements(List<ProtoBuf.VersionRequirement> list) {
        this.requirements = list;
    }

    /**
     * The marker parameter only distinguishes this public constructor from the private one and is
     * always passed null by create.
     */
    public VersionRequirements(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(list);
    }
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * One shared instance for every table without requirements, backed by an empty list.
     */
    @NotNull
    private static final VersionRequirements EMPTY = new VersionRequirements(CollectionsKt.emptyList());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final VersionRequirements getEMPTY() {
            return VersionRequirements.EMPTY;
        }

        @NotNull
        public final VersionRequirements create(@NotNull ProtoBuf.VersionRequirementTable table) {
            Intrinsics.checkNotNullParameter(table, "table");
            // A table with 0 requirements gets EMPTY; one with 3 gets a new instance wrapping
            // those 3.
            if (table.getRequirementCount() == 0) {
                return getEMPTY();
            }
            List<ProtoBuf.VersionRequirement> answer = table.getRequirementList();
            Intrinsics.checkNotNullExpressionValue(answer, "getRequirementList(...)");
            return new VersionRequirements(answer, null);
        }
    }
}
