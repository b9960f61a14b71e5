/*
 * Provides a RecyclerView.ItemDecoration base that turns the dp sizes of an NCItemDecorationConfig
 * into pixel fields and a Paint, which subclasses reach through protected accessors. The nested
 * Builder collects settings into one config and clamps some of them, and build picks a linear,
 * grid or flex subclass by the configured layout style and hands it that same config. Sizes and
 * color are converted once in the constructor, so later changes to the config do not reach these
 * fields.
 */
package com.elvovel.app.nowcoderuilibrary.divider.classes;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.Dimension;
import org.jetbrains.annotations.NotNull;

public class NCDividerDecoration extends RecyclerView.ItemDecoration {
    @NotNull
    private final NCItemDecorationConfig config;
    @NotNull
    public final NCItemDecorationConfig getConfig() {
        return config;
    }
    public NCDividerDecoration(@NotNull
    NCItemDecorationConfig config) {
        super();
        this.config = config;
        // Zero means no color resource was set, so the Paint keeps its default color; otherwise
        // the resource id is resolved through ValuesUtils.
        if (config.getDividerColor() != 0) {
            paint.setColor(ValuesUtils.Companion.getColor(config.getDividerColor()));
        }
        // Each config size is in dp and is turned into whole pixels using the config's context;
        // these writes replace the initial values of 1 and 0 in the field declarations, which run
        // before the constructor body.
        DensityUtils.Companion companion = DensityUtils.Companion;
        dividerHeight = companion.dp2px(config.getContext(), config.getDividerHeight());
        rowWidth = companion.dp2px(config.getContext(), config.getRowWidth());
        columnWidth = companion.dp2px(config.getContext(), config.getColumnWidth());
        startPadding = companion.dp2px(config.getContext(), config.getStartPadding());
        endPadding = companion.dp2px(config.getContext(), config.getEndPadding());
    }
    /**
     * Initialized when the object is created, before the constructor body runs, so it already
     * exists when the constructor sets its color.
     */
    @NotNull
    private Paint paint = new Paint();
    @NotNull
    protected final Paint getPaint() {
        return paint;
    }
    protected final void setPaint(@NotNull
    Paint paint) {
        this.paint = paint;
    }
    /**
     * The pixel values below are exposed to subclasses through protected getters and setters.
     */
    private int dividerHeight = 1;
    protected final int getDividerHeight() {
        return dividerHeight;
    }
    protected final void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
    private int rowWidth = 1;
    protected final int getRowWidth() {
        return rowWidth;
    }
    protected final void setRowWidth(int rowWidth) {
        this.rowWidth = rowWidth;
    }
    private int columnWidth = 1;
    protected final int getColumnWidth() {
        return columnWidth;
    }
    protected final void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }
    private int startPadding;
    protected final int getStartPadding() {
        return startPadding;
    }
    protected final void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }
    private int endPadding;
    protected final int getEndPadding() {
        return endPadding;
    }
    protected final void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }
    public static final class Builder {
        @NotNull
        private final Context context;
        @NotNull
        private final NCItemDecorationConfig config;
        @NotNull
        public final Context getContext() {
            return context;
        }
        @NotNull
        public final NCItemDecorationConfig getConfig() {
            return config;
        }
        public Builder(@NotNull
        Context context) {
            super();
            this.context = context;
            // The builder owns one config for its whole life, so every setter returns this and
            // changes the same object that build hands over.
            this.config = new NCItemDecorationConfig(context);
        }
        @NotNull
        public final Builder color(@ColorRes
        int color) {
            config.setDividerColor(color);
            return this;
        }
        @NotNull
        public final Builder height(@Dimension
        float width) {
            // A zero or negative height becomes 1, so no nonpositive height is stored here; for
            // example, height(-2) stores 1.
            config.setDividerHeight(width <= 0.0F ? 1.0F : width);
            return this;
        }
        @NotNull
        public final Builder rowWidth(@Dimension
        float width) {
            // Unlike the height and the paddings, row and column widths are stored as given,
            // without clamping.
            config.setRowWidth(width);
            return this;
        }
        @NotNull
        public final Builder columnWidth(@Dimension
        float width) {
            config.setColumnWidth(width);
            return this;
        }
        @NotNull
        public final Builder startPadding(@Dimension
        float startPadding) {
            // Negative padding is raised to 0, as in endPadding; for example, startPadding(-4)
            // stores 0.
            config.setStartPadding(startPadding <= 0.0F ? 0.0F : startPadding);
            return this;
        }
        @NotNull
        public final Builder endPadding(@Dimension
        float endPadding) {
            config.setEndPadding(endPadding <= 0.0F ? 0.0F : endPadding);
            return this;
        }
        /**
         * 包裹内容，是否需要设置左右各setfirstRightDivider 一个
         */
        @NotNull
        public final Builder around(@NotNull
        NCItemDecorationConfig.Around type) {
            config.setAround(type);
            return this;
        }
        @NotNull
        public final Builder layoutStyleRes(@NotNull
        NCItemDecorationConfig.LayoutStyle type) {
            config.setLayoutStyleRes(type);
            return this;
        }
        /****** 以下是设置偏移量字段 */
        @NotNull
        public final Builder startOffset(int offset) {
            // Offsets and orientation are stored as plain ints and are not converted from dp in
            // this class.
            config.setStartOffset(offset);
            return this;
        }
        @NotNull
        public final Builder endOffset(int offset) {
            config.setEndOffset(offset);
            return this;
        }
        @NotNull
        public final Builder orientation(int orientation) {
            config.setOrientation(orientation);
            return this;
        }
        /****** 以上是设置偏移量字段 */
        @NotNull
        public final NCDividerDecoration build() {
            NCItemDecorationConfig.LayoutStyle layoutStyleRes = config.getLayoutStyleRes();
            // A switch on an enum dereferences it, so a null layout style throws
            // NullPointerException, and a value outside the three cases throws
            // NoWhenBranchMatchedException.
            switch (layoutStyleRes) {
                case LINEAR:
                    return new NCLinearItemDecoration(config);
                case GRID:
                    return new NCGridItemDecoration(config);
                case FLEX:
                    return new NCFlexItemDecoration(config);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
