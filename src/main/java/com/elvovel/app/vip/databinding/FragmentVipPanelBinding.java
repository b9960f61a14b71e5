/*
 * Binds the VIP panel fragment layout to typed references: a buy button, two payment-type rows
 * with icons and radio views, header, title, close and top tip views, benefit and agreement
 * sections, a SKU RecyclerView and a spacer. inflate loads the layout and passes the root to bind,
 * which looks up each required child by id in a fixed order and builds the binding only when all
 * 22 are found. The first missing child stops the lookup with a NullPointerException naming that
 * resource, so a returned binding never holds a null child.
 */
package com.elvovel.app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.vip.R;

public final class FragmentVipPanelBinding implements ViewBinding {
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final ConstraintLayout clPaytypeAlipay;
    @NonNull
    public final ConstraintLayout clPaytypeWx;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivIconAlipay;
    @NonNull
    public final ImageView ivIconWx;
    @NonNull
    public final ImageView ivTopTip;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llBenefit;
    @NonNull
    public final LinearLayout llPaytype;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final FrameLayout llTopTip;
    /**
     * Private and reachable only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Kept as a plain View because bind applies no cast to radio_alipay, radio_wx or
     * v_radio_agreement, so any view class in the layout is accepted for those ids.
     */
    @NonNull
    public final View radioAlipay;
    @NonNull
    public final View radioWx;
    /**
     * This binding only looks up the SKU list view; it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvSku;
    /**
     * A Space draws nothing, yet bind still treats space_pay_button as required, so removing it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Space spacePayButton;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTipContent;
    @NonNull
    public final TextView tvTopTipTail;
    @NonNull
    public final View vRadioAgreement;

    /**
     * Private, so instances come only from bind, which passes children that were each checked for
     * null; the arguments follow field order with rootView first.
     */
    private FragmentVipPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy, @NonNull ConstraintLayout clPaytypeAlipay, @NonNull ConstraintLayout clPaytypeWx, @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull ImageView ivIconAlipay, @NonNull ImageView ivIconWx, @NonNull ImageView ivTopTip, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBenefit, @NonNull LinearLayout llPaytype, @NonNull LinearLayout llTitle, @NonNull FrameLayout llTopTip, @NonNull View radioAlipay, @NonNull View radioWx, @NonNull RecyclerView rvSku, @NonNull Space spacePayButton, @NonNull TextView tvAgreement, @NonNull TextView tvTitle, @NonNull TextView tvTopTipContent, @NonNull TextView tvTopTipTail, @NonNull View vRadioAgreement) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.clPaytypeAlipay = clPaytypeAlipay;
        this.clPaytypeWx = clPaytypeWx;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.ivIconAlipay = ivIconAlipay;
        this.ivIconWx = ivIconWx;
        this.ivTopTip = ivTopTip;
        this.llAgreement = llAgreement;
        this.llBenefit = llBenefit;
        this.llPaytype = llPaytype;
        this.llTitle = llTitle;
        this.llTopTip = llTopTip;
        this.radioAlipay = radioAlipay;
        this.radioWx = radioWx;
        this.rvSku = rvSku;
        this.spacePayButton = spacePayButton;
        this.tvAgreement = tvAgreement;
        this.tvTitle = tvTitle;
        this.tvTopTipContent = tvTopTipContent;
        this.tvTopTipTail = tvTopTipTail;
        this.vRadioAgreement = vRadioAgreement;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
     * constraint-specific APIs without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVipPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach; the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because the attaching form returns the parent
        // instead of the layout root, which bind cannot use; the root is then attached by hand,
        // and true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_vip_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root is already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentVipPanelBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up and is reassigned before each lookup, so after a failure
        // it still holds the id that came back null and the error message can name it.
        int i = R.id.btn_buy;
        // findChildViewById searches the descendants of rootView, and the cast means a view of the
        // wrong class raises ClassCastException here rather than the missing-view error.
        TextView btnBuy = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (btnBuy != null) {
            // Lookups run in alphabetical order of id name, and only the first missing id is
            // reported even if several are absent.
            i = R.id.cl_paytype_alipay;
            ConstraintLayout clPaytypeAlipay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (clPaytypeAlipay != null) {
                i = R.id.cl_paytype_wx;
                ConstraintLayout clPaytypeWx = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (clPaytypeWx != null) {
                    i = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivClose != null) {
                        i = R.id.iv_header;
                        ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivHeader != null) {
                            i = R.id.iv_icon_alipay;
                            ImageView ivIconAlipay = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivIconAlipay != null) {
                                i = R.id.iv_icon_wx;
                                ImageView ivIconWx = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (ivIconWx != null) {
                                    i = R.id.iv_top_tip;
                                    ImageView ivTopTip = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (ivTopTip != null) {
                                        i = R.id.ll_agreement;
                                        LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (llAgreement != null) {
                                            i = R.id.ll_benefit;
                                            LinearLayout llBenefit = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (llBenefit != null) {
                                                i = R.id.ll_paytype;
                                                LinearLayout llPaytype = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (llPaytype != null) {
                                                    i = R.id.ll_title;
                                                    LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (llTitle != null) {
                                                        i = R.id.ll_top_tip;
                                                        // ll_top_tip is cast to FrameLayout, not
                                                        // LinearLayout, so the layout must keep a
                                                        // FrameLayout under that id or this cast fails.
                                                        FrameLayout llTopTip = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (llTopTip != null) {
                                                            i = R.id.radio_alipay;
                                                            // No cast is applied here, so any View subclass
                                                            // satisfies radio_alipay, and the same holds for
                                                            // radio_wx below.
                                                            View radioAlipay = ViewBindings.findChildViewById(rootView, i);
                                                            if (radioAlipay != null) {
                                                                i = R.id.radio_wx;
                                                                View radioWx = ViewBindings.findChildViewById(rootView, i);
                                                                if (radioWx != null) {
                                                                    i = R.id.rv_sku;
                                                                    RecyclerView rvSku = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (rvSku != null) {
                                                                        i = R.id.space_pay_button;
                                                                        Space spacePayButton = (Space) ViewBindings.findChildViewById(rootView, i);
                                                                        if (spacePayButton != null) {
                                                                            i = R.id.tv_agreement;
                                                                            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvAgreement != null) {
                                                                                i = R.id.tv_title;
                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvTitle != null) {
                                                                                    i = R.id.tv_top_tip_content;
                                                                                    TextView tvTopTipContent = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvTopTipContent != null) {
                                                                                        i = R.id.tv_top_tip_tail;
                                                                                        TextView tvTopTipTail = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (tvTopTipTail != null) {
                                                                                            i = R.id.v_radio_agreement;
                                                                                            View vRadioAgreement = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (vRadioAgreement != null) {
                                                                                                // Reached only when all 22 lookups succeed; rootView
                                                                                                // is cast to ConstraintLayout only at this point, so
                                                                                                // a root of another class fails after every child
                                                                                                // was found.
                                                                                                return new FragmentVipPanelBinding((ConstraintLayout) rootView, btnBuy, clPaytypeAlipay, clPaytypeWx, ivClose, ivHeader, ivIconAlipay, ivIconWx, ivTopTip, llAgreement, llBenefit, llPaytype, llTitle, llTopTip, radioAlipay, radioWx, rvSku, spacePayButton, tvAgreement, tvTitle, tvTopTipContent, tvTopTipTail, vRadioAgreement);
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
                    }
                }
            }
        }
        // Reached after the first null lookup, with i still holding that id. For example, if
        // ll_title is missing, i equals R.id.ll_title and the message ends with its full resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
