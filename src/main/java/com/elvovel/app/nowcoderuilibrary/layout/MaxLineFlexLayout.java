/*
 * Forces its children to wrap onto new lines and then cuts the computed line list down to at most
 * maxLines entries, so any lines past the limit are removed from the list the base layout returns.
 * getShownChildCount reads the same list and adds up the item counts of the lines that fall within
 * the limit.
 */
package com.elvovel.app.nowcoderuilibrary.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 带有最大行数控制的flexLayout
 */
public class MaxLineFlexLayout extends FlexboxLayout {

    /**
     * Any value below 1 turns off trimming in getFlexLinesInternal. The constructor sets it to 1.
     */
    private int maxLines;

    @JvmOverloads
    public MaxLineFlexLayout(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public MaxLineFlexLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        maxLines = 1;
    }


    @NotNull
    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> originList = super.getFlexLinesInternal();
        int originSize = originList.size();

        // With maxLines 2 and 5 computed lines, subList(2, 5) is cleared and 2 lines remain. With
        // maxLines 0, or with maxLines at least the line count, the list is left unchanged.
        if (1 <= maxLines && maxLines < originSize) {
            // Clearing a subList removes those entries from the base layout's own list in place.
            originList.subList(maxLines, originSize).clear();
        }

        return originList;
    }

    public final int getShownChildCount() {
        int count = 0;
        List<FlexLine> originList = super.getFlexLinesInternal();
        if (!originList.isEmpty()) {
            // With maxLines 2 and three lines holding 4, 3 and 5 items, maxIndex is 2 and the
            // result is 7.
            int maxIndex = maxLines > 0 ? Math.min(maxLines, originList.size()) : originList.size();
            for (int i = 0; i < maxIndex; i++) {
                count += originList.get(i).getItemCount();
            }
        }
        return count;
    }

    /**
     * 设置最大行数
     */
    public final void setMaxLines(int maxLines) {
        // This only stores the value. It takes effect the next time the line list is read.
        this.maxLines = maxLines;
    }
}
