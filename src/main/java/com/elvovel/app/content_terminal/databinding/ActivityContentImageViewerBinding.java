/*
 * Gives typed access to the views of the activity_content_image_viewer layout. inflate builds the
 * layout without attaching it, then bind looks up each required child by id and passes all of them
 * to the private constructor in one call. Each field is final and set once. Because any missing
 * child makes bind throw, a caller gets either every view or an exception, never a partial
 * binding.
 */
package com.elvovel.app.content_terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.content_terminal.R;
import com.elvovel.app.nowcoderuilibrary.widgets.customExit.CustomExitLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.customExit.HackyViewPager;

public final class ActivityContentImageViewerBinding implements ViewBinding {

    /**
     * Found through id cl_bottom.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final Group groupContent;

    /**
     * Found through id tv_content.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Found through id tv_num_comment.
     */
    @NonNull
    public final TextView commentCountText;

    /**
     * Found through id ll_comment.
     */
    @NonNull
    public final LinearLayout commentLayout;

    /**
     * Found through id iv_back, although the view is a FrameLayout rather than an ImageView.
     */
    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final CustomExitLayout customExitLayout;

    /**
     * Found through id tv_detail, next to detailButton from iv_detail.
     */
    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView detailButton;

    @NonNull
    public final Group groupFrequency;

    /**
     * Found through id tv_index.
     */
    @NonNull
    public final TextView indexText;

    /**
     * Found through id tv_num_like. ivLike and likeLayout come from iv_like and ll_like.
     */
    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * The view handed to bind itself, cast to ConstraintLayout. Unlike the other fields it is
     * private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Found through id tv_num_share. shareLayout comes from ll_share.
     */
    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final FrameLayout flToolbar;

    @NonNull
    public final HackyViewPager viewPager;

    /**
     * Parameters follow the lookup order in bind, not the order the fields are declared. Several
     * parameters share a type: six TextViews, three LinearLayouts, two Groups, two FrameLayouts
     * and two ImageViews. Swapping two of the same type still compiles but wires the wrong view to
     * a field, so the call in bind and this list must change together.
     */
    private ActivityContentImageViewerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull CustomExitLayout customExitLayout2, @NonNull FrameLayout frameLayout, @NonNull Group group, @NonNull Group group2, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull HackyViewPager hackyViewPager) {
        this.rootView = constraintLayout;
        this.clBottom = constraintLayout2;
        this.customExitLayout = customExitLayout2;
        this.flToolbar = frameLayout;
        this.groupContent = group;
        this.groupFrequency = group2;
        this.backButton = frameLayout2;
        this.detailButton = imageView;
        this.ivLike = imageView2;
        this.commentLayout = linearLayout;
        this.likeLayout = linearLayout2;
        this.shareLayout = linearLayout3;
        this.contentText = textView;
        this.detailText = textView2;
        this.indexText = textView3;
        this.commentCountText = textView4;
        this.likeCountText = textView5;
        this.shareCountText = textView6;
        this.viewPager = hackyViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContentImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityContentImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // which is what bind expects. Attaching, when z is true, happens separately through
        // addView, and that requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_content_image_viewer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityContentImageViewerBinding bind(@NonNull View view) {
        // i is overwritten just before each lookup, so when a check fails it still holds the id
        // that was missing. Each findChildViewById searches only beneath view.
        int i = R.id.cl_bottom;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.custom_exit_layout;
            CustomExitLayout customExitLayout2 = (CustomExitLayout) ViewBindings.findChildViewById(view, i);
            if (customExitLayout2 != null) {
                i = R.id.fl_toolbar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.group_content;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R.id.group_frequency;
                        Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                        if (group2 != null) {
                            i = R.id.iv_back;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout2 != null) {
                                i = R.id.iv_detail;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.iv_like;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.ll_comment;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.ll_like;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.ll_share;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout3 != null) {
                                                    i = R.id.tv_content;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        i = R.id.tv_detail;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_index;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView3 != null) {
                                                                i = R.id.tv_num_comment;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView4 != null) {
                                                                    i = R.id.tv_num_like;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tv_num_share;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            i = R.id.viewPager;
                                                                            HackyViewPager hackyViewPager = (HackyViewPager) ViewBindings.findChildViewById(view, i);
                                                                            if (hackyViewPager != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // The root itself is cast to ConstraintLayout, so a
                                                                                // layout with a different root type would fail at
                                                                                // this cast.
                                                                                return new ActivityContentImageViewerBinding((ConstraintLayout) view, constraintLayout, customExitLayout2, frameLayout, group, group2, frameLayout2, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, hackyViewPager);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. For example, if cl_bottom and custom_exit_layout are
        // found but fl_toolbar is not, the chain stops at the third check with i equal to
        // R.id.fl_toolbar. getResourceName then turns that number into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
