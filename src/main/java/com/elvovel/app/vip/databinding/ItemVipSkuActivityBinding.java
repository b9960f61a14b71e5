/*
 * Binds the activity-style SKU item layout: a background image, title, label and description
 * texts, and two background views, one a plain View and one a CardView. inflate loads the layout
 * and passes its root to bind, which finds the six required children in id order and builds the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.elvovel.app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.vip.R;

public final class ItemVipSkuActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held as a plain View with no cast in bind, while vBgSelected below must be a CardView or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final View vBgNormal;
    @NonNull
    public final CardView vBgSelected;

    private ItemVipSkuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvTitle, @NonNull View vBgNormal, @NonNull CardView vBgSelected) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.vBgNormal = vBgNormal;
        this.vBgSelected = vBgSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipSkuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipSkuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the item root, and attaches it to parent
        // afterwards only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_vip_sku_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSkuActivityBinding bind(@NonNull View rootView) {
        // i carries the id being checked so that the failure message can name the exact child that
        // was missing.
        int i = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivBg != null) {
            i = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvDesc != null) {
                i = R.id.tv_label;
                TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvLabel != null) {
                    i = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvTitle != null) {
                        i = R.id.v_bg_normal;
                        View vBgNormal = ViewBindings.findChildViewById(rootView, i);
                        if (vBgNormal != null) {
                            i = R.id.v_bg_selected;
                            CardView vBgSelected = (CardView) ViewBindings.findChildViewById(rootView, i);
                            if (vBgSelected != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found.
                                return new ItemVipSkuActivityBinding((ConstraintLayout) rootView, ivBg, tvDesc, tvLabel, tvTitle, vBgNormal, vBgSelected);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_label is absent, i stays R.id.tv_label and the message names it, even
        // when later ids such as tv_title are also missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
