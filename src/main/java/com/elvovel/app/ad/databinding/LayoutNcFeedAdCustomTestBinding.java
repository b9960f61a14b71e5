/*
 * Binds layout_nc_feed_ad_custom_test, a FrameLayout root holding two containers, three
 * ImageViews, three TextViews and a VideoView, to typed fields. Both inflate overloads inflate the
 * layout and hand the result to bind. bind checks the children by ID one after another and reports
 * the first one that is missing. The root is exposed twice: privately through getRoot and publicly
 * as rootAlias, and both refer to the same view object.
 */
package com.elvovel.app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ad.R;

public final class LayoutNcFeedAdCustomTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Holds the same FrameLayout as root. It is public, so callers can reach the root through a
     * field as well as through getRoot.
     */
    @NonNull
    public final FrameLayout rootAlias;

    @NonNull
    public final TextView tvCallToAction;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView vvAd;

    /**
     * Called only from bind with the casted root and eight located children. The first and seventh
     * arguments are the same view.
     */
    private LayoutNcFeedAdCustomTestBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContainer,
                                            @NonNull ImageView ivAd, @NonNull ImageView ivIcon,
                                            @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer,
                                            @NonNull FrameLayout rootAlias, @NonNull TextView tvCallToAction,
                                            @NonNull TextView tvSource, @NonNull TextView tvTitle,
                                            @NonNull VideoView vvAd) {
        this.root = root;
        this.flContainer = flContainer;
        this.ivAd = ivAd;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.llContainer = llContainer;
        this.rootAlias = rootAlias;
        this.tvCallToAction = tvCallToAction;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
        this.vvAd = vvAd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNcFeedAdCustomTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNcFeedAdCustomTestBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the root is returned and sized with parent's layout
        // params. It is added to parent afterwards only when asked, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.layout_nc_feed_ad_custom_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNcFeedAdCustomTestBinding bind(@NonNull View rootView) {
        // id records the ID of the lookup in progress. Any failure exits the labelled block with
        // that ID still stored, so the thrown message always names the first view the search did
        // not find.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer != null) {
                id = R.id.iv_ad;
                ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
                if (ivAd != null) {
                    id = R.id.iv_icon;
                    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        id = R.id.iv_logo;
                        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                        if (ivLogo != null) {
                            id = R.id.ll_container;
                            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
                            if (llContainer != null) {
                                // rootAlias is the root view itself, not a child lookup, so it
                                // sets no id and can never be the view reported missing. The cast
                                // throws ClassCastException if the root is not a FrameLayout,
                                // before the remaining four lookups run.
                                FrameLayout rootAlias = (FrameLayout) rootView;
                                id = R.id.tv_call_to_action;
                                TextView tvCallToAction = ViewBindings.findChildViewById(rootView, id);
                                if (tvCallToAction != null) {
                                    id = R.id.tv_source;
                                    TextView tvSource = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSource != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.vv_ad;
                                            VideoView vvAd = ViewBindings.findChildViewById(rootView, id);
                                            if (vvAd != null) {
                                                // The root is cast a second time for the private
                                                // root field. By now the earlier cast has already
                                                // succeeded, so this one cannot fail.
                                                return new LayoutNcFeedAdCustomTestBinding((FrameLayout) rootView,
                                                        flContainer, ivAd, ivIcon, ivLogo, llContainer, rootAlias,
                                                        tvCallToAction, tvSource, tvTitle, vvAd);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control gets here only after a null lookup, leading to the exception below.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
