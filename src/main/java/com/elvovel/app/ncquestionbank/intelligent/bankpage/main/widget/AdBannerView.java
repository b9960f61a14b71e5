/*
 * Shows a clickable banner image for an AdBannerInfo and opens its activity URL when tapped.
 * setAdBannerInfo stores the info and either hides the view or loads the image with Glide and
 * shows it. A click reads the stored info at tap time and hands its URL to the
 * UrlDispatcherService obtained from ServiceHub. The click does nothing when there is no info, no
 * URL or no service.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.ncquestionbank.databinding.ViewAdBannerBinding;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import kotlin.jvm.JvmOverloads;
import unnamed.ServiceHub;

/**
 * 广告View
 */
public final class AdBannerView extends ConstraintLayout {

    @NonNull
    private final ViewAdBannerBinding binding;
    /**
     * Read at click time, so a tap always uses the most recently set info; null makes the click do
     * nothing.
     */
    @Nullable
    private AdBannerInfo adBannerInfo;

    @JvmOverloads
    public AdBannerView(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout is inflated directly into this ConstraintLayout.
        binding = ViewAdBannerBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener is on the whole banner, so any tap inside it opens the URL.
        setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            openActivityUrl();
        });
    }

    /**
     * 打开广告页面
     */
    private void openActivityUrl() {
        if (adBannerInfo == null) {
            return;
        }
        String activityUrl = adBannerInfo.getActivityUrl();
        if (activityUrl == null) {
            return;
        }
        // 获取服务
        UrlDispatcherService service = ServiceHub.INSTANCE.getServiceProvider(
                UrlDispatcherService.class);
        if (service == null) {
            return;
        }
        // 打开广告页面
        service.openUrl(getContext(), activityUrl);
    }

    /**
     * 设置广告信息
     *
     * @param bannerInfo 广告信息
     */
    public final void setAdBannerInfo(@Nullable AdBannerInfo bannerInfo) {
        // 更新广告信息
        this.adBannerInfo = bannerInfo;
        // 如果广告信息为空或者不可用，则隐藏View
        if (bannerInfo == null || !bannerInfo.isAvailable()) {
            // Hiding with GONE also removes the banner's space from the parent layout.
            setVisibility(GONE);
            return;
        }

        if (!bannerInfo.isAvailable()) {
            setVisibility(GONE);
            return;
        }

        // 设置图片
        Glide.with(getContext())
                .load(bannerInfo.getActivityImage())
                .into(binding.adBannerImage);
        // Set after the image load is started, so the banner becomes visible even when it had been
        // hidden by an earlier call.
        setVisibility(VISIBLE);
    }
}
