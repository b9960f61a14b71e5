/*
 * Binds the tag item layout, whose root is itself the tag TextView, so rootView and tvTag refer to
 * the same object.
 */
package com.elvovel.app.nccollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.nccollection.R;

public final class ItemCollectionChooseTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvTag;

    private ItemCollectionChooseTagBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvTag = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCollectionChooseTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCollectionChooseTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_collection_choose_tag, viewGroup, false);
        // As in the fragment binding, the inflater never attaches; attaching happens below only
        // when z is true and requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemCollectionChooseTagBinding bind(@NonNull View view) {
        // No ID lookup takes place: the given view is cast directly, so a root that is not a
        // TextView throws ClassCastException, and null throws NullPointerException with the
        // message "rootView".
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemCollectionChooseTagBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
