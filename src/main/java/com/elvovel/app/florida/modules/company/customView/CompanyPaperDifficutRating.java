/*
 * Draws a row of star images for a difficulty rating. setRating stores the value and rebuilds
 * every child, and each star comes from
 * CompanyQuestionUtilsKt.generateCompanyOriginalQuestionStarIv using this view's context. The
 * number of stars is total, which the constructor sets to 5. setTotal does not redraw, so a new
 * total shows only at the next setRating.
 */
package com.elvovel.app.florida.modules.company.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.company.question.CompanyQuestionUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanyPaperDifficutRating extends LinearLayout {
    private int rating;
    private int total;

    /**
     * When bit value 2 is set in i, the attribute set is replaced with null and the one-context
     * behaviour follows.
     */
    public CompanyPaperDifficutRating(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    private final void refreshView() {
        int star;
        // All children are removed first, so repeated calls replace the row instead of appending
        // to it.
        removeAllViews();
        // Clamps rating into 0..total and writes it back, so getters see the clamped value; e.g.
        // rating 7 with total 5 becomes 5, and -2 becomes 0.
        this.rating = Math.max(0, this.rating);
        this.rating = Math.min(this.total, this.rating);
        int i = 0;
        // One colour covers the whole filled run: rating 4 of 5 gives four red stars and one gray,
        // while rating 3 gives three yellow and two gray.
        if (this.rating > 3) {
            star = R.drawable.ic_company_question_level_start_red;
        } else {
            star = R.drawable.ic_company_question_level_start_yellow;
        }
        int i2 = this.total;
        while (i < i2) {
            addView(CompanyQuestionUtilsKt.generateCompanyOriginalQuestionStarIv(getContext(), i < this.rating ? star : R.drawable.ic_company_question_level_start_gray));
            i++;
        }
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setRating(int i) {
        this.rating = i;
        refreshView();
    }

    public final void setTotal(int i) {
        this.total = i;
    }

    @JvmOverloads
    public CompanyPaperDifficutRating(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    
    @JvmOverloads
    public CompanyPaperDifficutRating(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.total = 5;
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
