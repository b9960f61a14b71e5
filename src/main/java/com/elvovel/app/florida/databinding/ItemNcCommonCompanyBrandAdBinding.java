/*
 * Wraps the views of the item_nc_common_company_brand_ad layout in one object whose public final
 * fields hold resolved references to each child, so callers avoid repeated ID lookups. Both
 * inflate overloads create the layout and hand it to bind. Callers holding an already inflated
 * view call bind directly. bind looks up every required child by ID in a fixed order and passes
 * them all to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every field is non-null once an instance exists.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.widget.subunit.NCCardVodView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at the same
 * views; each call to bind builds a new instance, even for the same root.
 */
public final class ItemNcCommonCompanyBrandAdBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which satisfies the ViewBinding contract with the
     * layout's top-level ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NCCardVodView customVodView;

    @NonNull
    public final CardView cvHoverImageContainer;

    @NonNull
    public final FrameLayout flAction;

    @NonNull
    public final FrameLayout flCompanyInfo;

    @NonNull
    public final FrameLayout flMediaContainer;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final ImageView ivBgHeader;

    /**
     * Typed as TextView, so text setters work on it even though its name starts with iv.
     */
    @NonNull
    public final TextView ivCompanyName;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivImageCard;

    @NonNull
    public final NCHeaderView ivLogo;

    @NonNull
    public final LinearLayout llDeliver;

    @NonNull
    public final LinearLayout llIconWindow;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking up a
     * child, so a change made through either reference affects one view.
     */
    @NonNull
    public final ConstraintLayout llNcCommonCompanyAdContainer;

    @NonNull
    public final RecyclerView rvCompanyDeliverInfo;

    @NonNull
    public final RecyclerView rvTextWindow;

    @NonNull
    public final TextView tvAdSign;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDeliver;

    @NonNull
    public final TextView tvSubscribe;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor stores the references without further checks.
     */
    private ItemNcCommonCompanyBrandAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull NCCardVodView customVodView, @NonNull CardView cvHoverImageContainer,
            @NonNull FrameLayout flAction, @NonNull FrameLayout flCompanyInfo,
            @NonNull FrameLayout flMediaContainer, @NonNull FrameLayout flVideoContainer,
            @NonNull ImageView iconMore, @NonNull ImageView ivBgHeader,
            @NonNull TextView ivCompanyName, @NonNull ImageView ivHeader,
            @NonNull ImageView ivImageCard, @NonNull NCHeaderView ivLogo,
            @NonNull LinearLayout llDeliver, @NonNull LinearLayout llIconWindow,
            @NonNull ConstraintLayout llNcCommonCompanyAdContainer,
            @NonNull RecyclerView rvCompanyDeliverInfo, @NonNull RecyclerView rvTextWindow,
            @NonNull TextView tvAdSign, @NonNull TextView tvCategory,
            @NonNull TextView tvCollection, @NonNull TextView tvContent,
            @NonNull TextView tvDeliver, @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.customVodView = customVodView;
        this.cvHoverImageContainer = cvHoverImageContainer;
        this.flAction = flAction;
        this.flCompanyInfo = flCompanyInfo;
        this.flMediaContainer = flMediaContainer;
        this.flVideoContainer = flVideoContainer;
        this.iconMore = iconMore;
        this.ivBgHeader = ivBgHeader;
        this.ivCompanyName = ivCompanyName;
        this.ivHeader = ivHeader;
        this.ivImageCard = ivImageCard;
        this.ivLogo = ivLogo;
        this.llDeliver = llDeliver;
        this.llIconWindow = llIconWindow;
        this.llNcCommonCompanyAdContainer = llNcCommonCompanyAdContainer;
        this.rvCompanyDeliverInfo = rvCompanyDeliverInfo;
        this.rvTextWindow = rvTextWindow;
        this.tvAdSign = tvAdSign;
        this.tvCategory = tvCategory;
        this.tvCollection = tvCollection;
        this.tvContent = tvContent;
        this.tvDeliver = tvDeliver;
        this.tvSubscribe = tvSubscribe;
    }

    /**
     * Returns the same ConstraintLayout object that llNcCommonCompanyAdContainer holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout attributes into layout params;
     * the container that later adds the view supplies them.
     */
    @NonNull
    public static ItemNcCommonCompanyBrandAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNcCommonCompanyBrandAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, but leaves attaching to the check below, so root is always the inflated
        // layout and never the parent.
        View root = inflater.inflate(R.layout.item_nc_common_company_brand_ad, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because it is
        // dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNcCommonCompanyBrandAdBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out of the block and is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, with id
        // still holding the ID that was not found; only a complete pass reaches the return inside
        // the block.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the message names
            // the earliest one; if both tv_category and tv_subscribe are absent, for example, the
            // exception reports tv_category.
            id = R.id.custom_vod_view;
            // findChildViewById returns null when no view below rootView has this ID; because the
            // result is assigned to the declared type, a view of a different class carrying this
            // ID fails with a cast error instead of a null.
            NCCardVodView customVodView = ViewBindings.findChildViewById(rootView, id);
            if (customVodView == null) {
                break missingId;
            }

            id = R.id.cv_hover_image_container;
            CardView cvHoverImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvHoverImageContainer == null) {
                break missingId;
            }

            id = R.id.fl_action;
            FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
            if (flAction == null) {
                break missingId;
            }

            id = R.id.fl_company_info;
            FrameLayout flCompanyInfo = ViewBindings.findChildViewById(rootView, id);
            if (flCompanyInfo == null) {
                break missingId;
            }

            id = R.id.fl_media_container;
            FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMediaContainer == null) {
                break missingId;
            }

            id = R.id.fl_video_container;
            FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.icon_more;
            ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.iv_bg_header;
            ImageView ivBgHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeader == null) {
                break missingId;
            }

            id = R.id.iv_company_name;
            TextView ivCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyName == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_image_card;
            ImageView ivImageCard = ViewBindings.findChildViewById(rootView, id);
            if (ivImageCard == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            NCHeaderView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_deliver;
            LinearLayout llDeliver = ViewBindings.findChildViewById(rootView, id);
            if (llDeliver == null) {
                break missingId;
            }

            id = R.id.ll_icon_window;
            LinearLayout llIconWindow = ViewBindings.findChildViewById(rootView, id);
            if (llIconWindow == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root itself; this cast throws
            // ClassCastException when bind receives a view that is not a ConstraintLayout, and
            // that error carries no missing-ID message.
            ConstraintLayout llNcCommonCompanyAdContainer = (ConstraintLayout) rootView;

            id = R.id.rv_company_deliver_info;
            RecyclerView rvCompanyDeliverInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvCompanyDeliverInfo == null) {
                break missingId;
            }

            id = R.id.rv_text_window;
            RecyclerView rvTextWindow = ViewBindings.findChildViewById(rootView, id);
            if (rvTextWindow == null) {
                break missingId;
            }

            id = R.id.tv_ad_sign;
            TextView tvAdSign = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSign == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_deliver;
            TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliver == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // Reached only after all twenty-two child lookups succeed; the root is cast again for
            // the rootView parameter, so rootView and llNcCommonCompanyAdContainer refer to the
            // same object.
            return new ItemNcCommonCompanyBrandAdBinding((ConstraintLayout) rootView, customVodView,
                    cvHoverImageContainer, flAction, flCompanyInfo, flMediaContainer,
                    flVideoContainer, iconMore, ivBgHeader, ivCompanyName, ivHeader, ivImageCard,
                    ivLogo, llDeliver, llIconWindow, llNcCommonCompanyAdContainer,
                    rvCompanyDeliverInfo, rvTextWindow, tvAdSign, tvCategory, tvCollection,
                    tvContent, tvDeliver, tvSubscribe);
        }
        // Runs only after a break, and turns the numeric id into its full resource name (package,
        // type and entry) so the message identifies the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps callers from ever receiving a binding
        // with unset fields; the layout has to declare every ID checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
