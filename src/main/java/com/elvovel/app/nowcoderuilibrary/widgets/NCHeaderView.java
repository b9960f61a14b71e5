/*
 * Shows a user avatar using an inflated layout of four image views: a plain avatar view, an avatar
 * view paired with a decoration overlay, and an optional bottom-right badge. setImg and setUnlogin
 * choose which avatar view is visible and fill it through Glide or from a drawable. The badge
 * setters feed one helper that shows or hides the badge and pads the avatar views to make room for
 * it. onRecycler cancels pending Glide loads on all four views.
 */
package com.elvovel.app.nowcoderuilibrary.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcHeaderViewBinding;

public class NCHeaderView extends FrameLayout {

    private LayoutNcHeaderViewBinding binding;

    public NCHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public NCHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NCHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    protected void initView(Context context) {
        // Fills the parent by default. binding is assigned here so that every other method can
        // rely on it once construction finishes.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding = LayoutNcHeaderViewBinding.inflate(LayoutInflater.from(context), this);

    }

    public void onRecycler() {
        // Clears all four image views so a reused header neither shows nor later receives an image
        // from an earlier load.
        Glide.with(getContext()).clear(binding.headerIv);
        Glide.with(getContext()).clear(binding.decorateIv);
        Glide.with(getContext()).clear(binding.headerIv2);
        Glide.with(getContext()).clear(binding.ivHeaderRightBottom);
    }

    private void updateRightBottomImg(String optionUrl, @Nullable Drawable localImg, int sizePx) {
        // This is 1 dp converted to pixels, used as right and bottom padding on both avatar views
        // while the badge is shown.
        int padding = DensityUtils.Companion.dp2px(getContext(),1f);
        // The badge hides only when both sources are missing. Visibility and padding change only
        // on a switch away from VISIBLE or away from GONE, so an INVISIBLE badge is left as it is.
        if (TextUtils.isEmpty(optionUrl) && localImg == null) {
            if (binding.ivHeaderRightBottom.getVisibility() == View.VISIBLE) {
                binding.ivHeaderRightBottom.setVisibility(View.GONE);
                binding.headerIv2.setPadding(0, 0, 0, 0);
                binding.decorateIv.setPadding(0, 0, 0, 0);
            }
        } else {
            if (binding.ivHeaderRightBottom.getVisibility() == View.GONE) {
                binding.ivHeaderRightBottom.setVisibility(View.VISIBLE);
                binding.headerIv2.setPadding(0, 0, padding, padding);
                binding.decorateIv.setPadding(0, 0, padding, padding);
            }
            // The badge gets a square layout of sizePx by sizePx; for example, 40 gives a 40 x 40
            // px image.
            binding.ivHeaderRightBottom.setLayoutParams(new LinearLayout.LayoutParams(sizePx, sizePx));
            // A non-empty URL takes priority over the drawable, although each public overload
            // passes only one of them.
            if (!TextUtils.isEmpty(optionUrl)) {
                Glide.with(getContext()).load(optionUrl).into(binding.ivHeaderRightBottom);
            } else {
                binding.ivHeaderRightBottom.setImageDrawable(localImg);
            }
        }
    }
    

    public void setImg(String headImg, String headerStyle) {
        // 饰品不为空 拼接饰品
        if (!TextUtils.isEmpty(headerStyle)) {
            binding.headerIv.setVisibility(VISIBLE);
            binding.decorateIv.setVisibility(VISIBLE);
            binding.headerIv2.setVisibility(INVISIBLE);
            Glide.with(getContext()).load(headerStyle).into(binding.decorateIv);
            Glide.with(getContext()).load(headImg).into(binding.headerIv);
        } else {
            binding.headerIv.setVisibility(INVISIBLE);
            binding.decorateIv.setVisibility(INVISIBLE);
            binding.headerIv2.setVisibility(VISIBLE);
            Glide.with(getContext()).load(headImg).into(binding.headerIv2);
        }
    }

    // 设置头像右下角图片 sizePx 图片大小 Px
    public void setRightBottomImg(String rightBottomImg, int sizePx) {
        updateRightBottomImg(rightBottomImg, null, sizePx);
    }

    public void setRightBottomImg(@Nullable Drawable rightBottomImg, int sizePx) {
        updateRightBottomImg(null, rightBottomImg, sizePx);
    }

    /**
     * Shows the bundled logged-out picture in headerIv2 and hides the decorated pair.
     */
    public void setUnlogin() {
        binding.headerIv.setVisibility(INVISIBLE);
        binding.decorateIv.setVisibility(INVISIBLE);
        binding.headerIv2.setVisibility(VISIBLE);
        binding.headerIv2.setImageDrawable(getResources().getDrawable(R.drawable.pic_header_unlogin));
    }

    /**
     * Uses the same visibility switch as the no-decoration branch of setImg, but fills headerIv2
     * from a local drawable.
     */
    public void setImg(Drawable localImg) {
        binding.headerIv.setVisibility(INVISIBLE);
        binding.decorateIv.setVisibility(INVISIBLE);
        binding.headerIv2.setVisibility(VISIBLE);
        binding.headerIv2.setImageDrawable(localImg);
    }

}
