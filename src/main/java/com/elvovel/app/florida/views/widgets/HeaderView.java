/*
 * Shows an avatar in one of two image slots: with a decoration frame the picture goes in headerIv
 * under decorateIv, and without one it goes in headerIv2 alone. Each setter shows one arrangement
 * and hides the other with INVISIBLE, which keeps its space in the layout. clear hands both avatar
 * slots back to Glide so their requests are released.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ViewHeaderBinding;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader2;

public class HeaderView extends RelativeLayout {
    private ViewHeaderBinding viewHeaderBinding;

    public HeaderView(Context context) {
        super(context);
        init(context);
    }

    public void clear() {
        Glide.with(getContext()).clear(viewHeaderBinding.headerIv);
        Glide.with(getContext()).clear(viewHeaderBinding.headerIv2);
    }

    protected void init(Context context) {
        // Inflated with no parent and then added as a child; every setter uses this binding, so
        // init must run first, which each constructor makes sure of.
        viewHeaderBinding = ViewHeaderBinding.inflate(LayoutInflater.from(context));
        addView(viewHeaderBinding.getRoot());
    }

    public void setImg(String imageUrl, String decorateUrl) {
        // A null or blank decorateUrl falls through to the plain layout.
        if (StringUtils.isNotBlank(decorateUrl)) {
            viewHeaderBinding.headerIv.setVisibility(VISIBLE);
            viewHeaderBinding.decorateIv.setVisibility(VISIBLE);
            viewHeaderBinding.headerIv2.setVisibility(INVISIBLE);
            // The decoration is loaded with Glide directly, while the avatars go through
            // ImageLoader2.
            Glide.with(getContext()).load(decorateUrl).into(viewHeaderBinding.decorateIv);
            ImageLoader2.Companion.displayImage(imageUrl, viewHeaderBinding.headerIv);
        } else {
            viewHeaderBinding.headerIv.setVisibility(INVISIBLE);
            viewHeaderBinding.decorateIv.setVisibility(INVISIBLE);
            viewHeaderBinding.headerIv2.setVisibility(VISIBLE);
            ImageLoader2.Companion.displayImage(imageUrl, viewHeaderBinding.headerIv2);
        }
    }
    /**
     * Logged-out state: the plain slot shows the bundled placeholder drawable with no decoration.
     */
    public void setUnlogin() {
        viewHeaderBinding.headerIv.setVisibility(INVISIBLE);
        viewHeaderBinding.decorateIv.setVisibility(INVISIBLE);
        viewHeaderBinding.headerIv2.setVisibility(VISIBLE);
        viewHeaderBinding.headerIv2.setImageDrawable(getResources().getDrawable(R.drawable.header_unlogin));
    }

    /**
     * Shows the given drawable in the plain slot with no decoration.
     */
    public void setImg(Drawable drawable) {
        viewHeaderBinding.headerIv.setVisibility(INVISIBLE);
        viewHeaderBinding.decorateIv.setVisibility(INVISIBLE);
        viewHeaderBinding.headerIv2.setVisibility(VISIBLE);
        viewHeaderBinding.headerIv2.setImageDrawable(drawable);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
