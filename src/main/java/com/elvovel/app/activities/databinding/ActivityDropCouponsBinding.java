/*
 * Gives typed access to the close icon, main container, coupon list and three text views of the
 * activity_drop_coupons layout. inflate creates the layout and hands it to bind. bind looks up the
 * six children in this order: close, main container, list, description, go, title. It returns a
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class ActivityDropCouponsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llMain;
    /**
     * The inflated root is kept separately from llMain, which is a child LinearLayout found by id;
     * getRoot returns this outer view.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as MaxHeightRecyclerView, so the view under rv_coupons in the layout must be that
     * class or the cast in bind fails.
     */
    @NonNull
    public final MaxHeightRecyclerView rvCoupons;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvTitle;

    private ActivityDropCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llMain, @NonNull MaxHeightRecyclerView rvCoupons, @NonNull TextView tvDesc, @NonNull TextView tvGo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llMain = llMain;
        this.rvCoupons = rvCoupons;
        this.tvDesc = tvDesc;
        this.tvGo = tvGo;
        this.tvTitle = tvTitle;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDropCouponsBinding bind(@NonNull View view) {
        // Each lookup overwrites id before searching, so if rv_coupons is absent the message names
        // rv_coupons and not an earlier id.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = R.id.ll_main;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if(linearLayout != null) {
                id = R.id.rv_coupons;
                MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView)ViewBindings.findChildViewById(view, id);
                if(maxHeightRecyclerView != null) {
                    id = R.id.tv_desc;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                    if(textView != null) {
                        id = R.id.tv_go;
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
                        if(textView1 != null) {
                            id = R.id.tv_title;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                            if(textView2 != null) {
                                // The three TextViews are passed in the order description, go,
                                // title, which matches the constructor's parameter order.
                                return new ActivityDropCouponsBinding(((LinearLayout)view), imageView, linearLayout, maxHeightRecyclerView, textView, textView1, textView2);
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup in the chain returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDropCouponsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Yields a detached view with no parent layout params.
        return ActivityDropCouponsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDropCouponsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true, viewGroup must be non-null, because addView is called on it directly.
        View view = layoutInflater.inflate(R.layout.activity_drop_coupons, viewGroup, false);
        if(z) {
            viewGroup.addView(view);
        }

        return ActivityDropCouponsBinding.bind(view);
    }
}
