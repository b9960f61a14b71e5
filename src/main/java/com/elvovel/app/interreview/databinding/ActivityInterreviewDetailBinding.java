/*
 * Holds typed references to the fourteen required children of the activity_interreview_detail
 * layout: a toolbar, a MagicIndicator tab strip, a ViewPager2 and its ViewPager2Container, a
 * bottom ConstraintLayout, play, backward, forward and speed images, a PointSeekBar, a Space, a
 * speed text and start and end time texts. Callers get an instance through inflate, which loads
 * the layout and hands its root to bind. bind looks up every child by ID in a fixed order and
 * either returns a fully filled binding or throws, naming the first ID it could not find. getRoot
 * returns the layout's top ConstraintLayout.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.interreview.R;
import com.elvovel.app.nc_core.common.view.PointSeekBar;
import com.elvovel.app.nowcoderuilibrary.layout.classes.ViewPager2Container;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInterreviewDetailBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ImageView ivBackward;
    @NonNull
    public final ImageView ivForward;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSpeed;
    @NonNull
    public final MagicIndicator miTab;
    /**
     * Typed as PointSeekBar, so a view with this ID of another class makes bind throw a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final PointSeekBar pbProgress;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    @NonNull
    public final NCCommonSimpleToolbar vToolBar;
    @NonNull
    public final ViewPager2Container vpContainer;
    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Private, and every field is final, so the only way to get an instance is bind, and only
     * after all fourteen children have been found.
     */
    private ActivityInterreviewDetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBackward, @NonNull ImageView ivForward, @NonNull ImageView ivPlay, @NonNull ImageView ivSpeed, @NonNull MagicIndicator miTab, @NonNull PointSeekBar pbProgress, @NonNull Space space, @NonNull TextView tvSpeed, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull NCCommonSimpleToolbar vToolBar, @NonNull ViewPager2Container vpContainer, @NonNull ViewPager2 vpContent) {
        this.root = root;
        this.clBottom = clBottom;
        this.ivBackward = ivBackward;
        this.ivForward = ivForward;
        this.ivPlay = ivPlay;
        this.ivSpeed = ivSpeed;
        this.miTab = miTab;
        this.pbProgress = pbProgress;
        this.space = space;
        this.tvSpeed = tvSpeed;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
        this.vToolBar = vToolBar;
        this.vpContainer = vpContainer;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityInterreviewDetailBinding bind(@NonNull View view) {
        // One int is reused to hold the ID of the current lookup; when any lookup returns null the
        // nested ifs fall through with it still set to that ID, and the exception below uses it.
        int clBottom = R.id.cl_bottom;
        // findChildViewById searches below view, not view itself, so an ID present only on the
        // root would not match.
        ConstraintLayout clBottomView = (ConstraintLayout) ViewBindings.findChildViewById(view, clBottom);
        if (clBottomView != null) {
            clBottom = R.id.iv_backward;
            ImageView ivBackwardView = (ImageView) ViewBindings.findChildViewById(view, clBottom);
            if (ivBackwardView != null) {
                clBottom = R.id.iv_forward;
                ImageView ivForwardView = (ImageView) ViewBindings.findChildViewById(view, clBottom);
                if (ivForwardView != null) {
                    clBottom = R.id.iv_play;
                    ImageView ivPlayView = (ImageView) ViewBindings.findChildViewById(view, clBottom);
                    if (ivPlayView != null) {
                        clBottom = R.id.iv_speed;
                        ImageView ivSpeedView = (ImageView) ViewBindings.findChildViewById(view, clBottom);
                        if (ivSpeedView != null) {
                            clBottom = R.id.mi_tab;
                            MagicIndicator miTabView = (MagicIndicator) ViewBindings.findChildViewById(view, clBottom);
                            if (miTabView != null) {
                                clBottom = R.id.pb_progress;
                                // Lookup order matters only for the error message: the first
                                // missing ID in this sequence is the one reported, even if later
                                // ones are missing too.
                                PointSeekBar pbProgressView = (PointSeekBar) ViewBindings.findChildViewById(view, clBottom);
                                if (pbProgressView != null) {
                                    clBottom = R.id.space;
                                    Space spaceView = (Space) ViewBindings.findChildViewById(view, clBottom);
                                    if (spaceView != null) {
                                        clBottom = R.id.tv_speed;
                                        TextView tvSpeedView = (TextView) ViewBindings.findChildViewById(view, clBottom);
                                        if (tvSpeedView != null) {
                                            clBottom = R.id.tv_time_end;
                                            TextView tvTimeEndView = (TextView) ViewBindings.findChildViewById(view, clBottom);
                                            if (tvTimeEndView != null) {
                                                clBottom = R.id.tv_time_start;
                                                TextView tvTimeStartView = (TextView) ViewBindings.findChildViewById(view, clBottom);
                                                if (tvTimeStartView != null) {
                                                    clBottom = R.id.v_tool_bar;
                                                    NCCommonSimpleToolbar vToolBarView = (NCCommonSimpleToolbar) ViewBindings.findChildViewById(view, clBottom);
                                                    if (vToolBarView != null) {
                                                        clBottom = R.id.vp_container;
                                                        ViewPager2Container vpContainerView = (ViewPager2Container) ViewBindings.findChildViewById(view, clBottom);
                                                        if (vpContainerView != null) {
                                                            clBottom = R.id.vp_content;
                                                            ViewPager2 vpContentView = (ViewPager2) ViewBindings.findChildViewById(view, clBottom);
                                                            if (vpContentView != null) {
                                                                // Casting the root to ConstraintLayout means bind
                                                                // works only on a view of that class.
                                                                return new ActivityInterreviewDetailBinding((ConstraintLayout) view, clBottomView, ivBackwardView, ivForwardView, ivPlayView, ivSpeedView, miTabView, pbProgressView, spaceView, tvSpeedView, tvTimeEndView, tvTimeStartView, vToolBarView, vpContainerView, vpContentView);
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

        // Example: if every lookup up to tv_speed succeeds but tv_time_end is absent, the variable
        // holds R.id.tv_time_end and the message ends with its full name in package:id/tv_time_end
        // form.
        String resourceName = view.getResources().getResourceName(clBottom);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityInterreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterreviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root rather than parent,
        // which is the view bind expects; attaching is done separately afterwards.
        View view = inflater.inflate(R.layout.activity_interreview_detail, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
