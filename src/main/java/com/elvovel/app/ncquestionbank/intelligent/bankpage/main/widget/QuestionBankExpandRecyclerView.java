/*
 * A RecyclerView that records its full content height each time it is measured, whatever height
 * limit its parent gives. Callers measure it and then read getExpandHeight() to learn how tall the
 * list would be when fully open. foldHeight is only stored and returned through its setter and
 * getter, and measuring never changes it.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;

public final class QuestionBankExpandRecyclerView extends RecyclerView {

    /**
     * Overwritten on every measure pass, so a value passed to setExpandHeight lasts only until the
     * next measure.
     */
    private int expandHeight;
    private int foldHeight;

    @JvmOverloads
    public QuestionBankExpandRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public QuestionBankExpandRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getExpandHeight() {
        return expandHeight;
    }

    public final int getFoldHeight() {
        return foldHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replace the height spec with a large AT_MOST spec so all items are measured
        int atMostHeightSpec = MeasureSpec.makeMeasureSpec(536870912, MeasureSpec.AT_MOST);
        // Call the parent's onMeasure method first
        super.onMeasure(widthSpec, atMostHeightSpec);
        // Store the full unclipped height in expandHeight
        this.expandHeight = getMeasuredHeight();
    }

    public final void setExpandHeight(int expandHeight) {
        this.expandHeight = expandHeight;
    }

    public final void setFoldHeight(int foldHeight) {
        this.foldHeight = foldHeight;
    }
}
