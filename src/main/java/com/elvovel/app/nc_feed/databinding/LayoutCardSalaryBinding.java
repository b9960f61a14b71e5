/*
 * Binds the layout_card_salary layout, inflating it into a caller-supplied parent that becomes the
 * root. bind looks up two text views among the parent's descendants, tv_salary first and then
 * tv_title. It throws a NullPointerException naming whichever id is missing first.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;

public final class LayoutCardSalaryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvTitle;

    private LayoutCardSalaryBinding(@NonNull View rootView, @NonNull TextView tvSalary,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvSalary = tvSalary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardSalaryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The views are added directly into parent, so a null parent is refused before any
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflate result is ignored and parent itself is bound; any existing child of parent
        // with a matching id can satisfy the lookups.
        inflater.inflate(R.layout.layout_card_salary, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCardSalaryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // If both children are absent, only tv_salary is reported, because the block exits at the
        // first failed lookup.
        missingId: {
            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both text views were found; rootView keeps its runtime type, as no
            // cast is made.
            return new LayoutCardSalaryBinding(rootView, tvSalary, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
