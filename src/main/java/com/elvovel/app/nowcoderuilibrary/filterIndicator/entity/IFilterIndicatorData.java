/*
 * Abstract base for the state of one filter indicator: its kind, an id, a set of conflict ids with
 * a conflict-all flag, a selection flag, an arbitrary value and a corner size. All fields are
 * mutable through setters. type, id and cornerType are checked for null in both the full
 * constructor and their setters, which throw on null. The default-argument constructor lets a
 * subclass pass only some arguments and take defaults for the rest.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class IFilterIndicatorData {
    @NotNull
    private FilterIndicatorType type;
    @NotNull
    private String id;
    @Nullable
    private Set<String> conflictIds;
    private boolean conflictAll;
    private boolean isSelected;
    @Nullable
    private Object value;
    @NotNull
    private FilterIndicatorCornerType cornerType;

    public IFilterIndicatorData() {
        // Mask 127 sets all seven default bits: NORMAL, empty id, null conflictIds, both flags
        // false, null value and SMALL corners.
        this((FilterIndicatorType)null, (String)null, (Set)null, false, false, (Object)null, (FilterIndicatorCornerType)null, 127, (DefaultConstructorMarker)null);
    }

    public IFilterIndicatorData(@NotNull FilterIndicatorType type, @NotNull String id, @Nullable Set<String> conflictIds, boolean conflictAll, boolean isSelected, @Nullable Object value, @NotNull FilterIndicatorCornerType cornerType) {
        super();
        // These checks run before any field is assigned, so a null type, id or cornerType stops
        // construction without storing anything.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cornerType, "cornerType");
        this.type = type;
        this.id = id;
        this.conflictIds = conflictIds;
        this.conflictAll = conflictAll;
        this.isSelected = isSelected;
        this.value = value;
        this.cornerType = cornerType;
    }

    // 默认参数构造：mask 中置位的参数使用缺省值
    public IFilterIndicatorData(FilterIndicatorType type, String id, Set conflictIds, boolean conflictAll, boolean isSelected, Object value, FilterIndicatorCornerType cornerType, int mask, DefaultConstructorMarker marker) {
        // Bits map 1 type, 2 id, 4 conflictIds, 8 conflictAll, 16 isSelected, 32 value, 64
        // cornerType. Example: mask 96 with id "price" keeps the given type, id, conflict data and
        // selection, but sets value to null and cornerType to SMALL.
        this((mask & 1) != 0 ? FilterIndicatorType.NORMAL : type,
                (mask & 2) != 0 ? "" : id,
                (mask & 4) != 0 ? null : conflictIds,
                (mask & 8) != 0 ? false : conflictAll,
                (mask & 16) != 0 ? false : isSelected,
                (mask & 32) != 0 ? null : value,
                (mask & 64) != 0 ? FilterIndicatorCornerType.SMALL : cornerType);
    }

    @NotNull
    public final FilterIndicatorType getType() {
        return this.type;
    }

    public final void setType(@NotNull FilterIndicatorType type) {
        // The "<set-?>" label is the parameter name reported in the exception when null is passed.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    @Nullable
    public final Set<String> getConflictIds() {
        return this.conflictIds;
    }

    public final void setConflictIds(@Nullable Set<String> conflictIds) {
        // Null is accepted here and by the constructors, so readers of conflictIds must handle a
        // missing set.
        this.conflictIds = conflictIds;
    }

    public final boolean getConflictAll() {
        return this.conflictAll;
    }

    public final void setConflictAll(boolean conflictAll) {
        this.conflictAll = conflictAll;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(@Nullable Object value) {
        this.value = value;
    }

    @NotNull
    public final FilterIndicatorCornerType getCornerType() {
        return this.cornerType;
    }

    public final void setCornerType(@NotNull FilterIndicatorCornerType cornerType) {
        Intrinsics.checkNotNullParameter(cornerType, "<set-?>");
        this.cornerType = cornerType;
    }
}
