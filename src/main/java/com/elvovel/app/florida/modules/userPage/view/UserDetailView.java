/*
 * A header row of three text fields (school, year and major) inflated from view_user_detail into
 * this layout. setData fills each field and falls back to placeholder text when a value is null or
 * empty. The year and major are prefixed with "/" so the three read as one line.
 */
package com.elvovel.app.florida.modules.userPage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class UserDetailView extends LinearLayoutCompat {

    private @NotNull TextView tvSchoolView;

    private @NotNull TextView tvYearView;

    private @NotNull TextView tvMajorView;

    @NotNull
    private final String separator = "/";

    @JvmOverloads
    public UserDetailView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    @JvmOverloads
    public UserDetailView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Sets wrap-content ConstraintLayout params at construction; a parent that adds this view
        // with its own params replaces them.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // inflate with this as the root attaches the layout's views as children and returns this,
        // so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_user_detail, this);
        this.tvSchoolView = view.findViewById(R.id.tv_school);
        this.tvYearView = view.findViewById(R.id.tv_year);
        this.tvMajorView = view.findViewById(R.id.tv_major);
    }

    public UserDetailView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask marks attributeSet as defaulted, and the attribute set is then replaced
        // with null. The one-argument constructor passes mask 2, so it reaches the two-argument
        // constructor with null attributes.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @SuppressLint("SetTextI18n")
    public final void setData(@Nullable String school, @Nullable String year, @Nullable String major) {
        // The school gets no separator because it leads the line.
        if (school == null || school.length() == 0) {
            this.tvSchoolView.setText("未填写学校");
        } else {
            this.tvSchoolView.setText(school);
        }
        // For example, setData("X", null, "Android") sets the three fields to "X", "/未填写毕业年份" and
        // "/Android".
        if (year == null || year.length() == 0) {
            TextView textView = this.tvYearView;
            String str = this.separator;
            textView.setText(str + "未填写毕业年份");
        } else {
            TextView textView2 = this.tvYearView;
            String str2 = this.separator;
            textView2.setText(str2 + year);
        }
        if (major == null || major.length() == 0) {
            TextView textView3 = this.tvMajorView;
            String str3 = this.separator;
            textView3.setText(str3 + "未填写意向职位");
            return;
        }
        TextView textView4 = this.tvMajorView;
        String str4 = this.separator;
        textView4.setText(str4 + major);
    }

    @NotNull
    public final String getSeparator() {
        return this.separator;
    }
}
