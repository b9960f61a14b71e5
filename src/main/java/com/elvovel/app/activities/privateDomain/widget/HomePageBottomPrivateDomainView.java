/*
 * A home-page bottom banner that shows one private-domain activity item: an image, a close icon
 * and an action button. setData stores the item, loads its image and wires all clicks. Both the
 * close icon and the button end by invoking closeCallback, when one is set. The button first tries
 * a valid mini-program jump, falls back to opening jumpLink through the URL dispatcher service,
 * and then records the click.
 */
package com.elvovel.app.activities.privateDomain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.activities.databinding.LayoutHomev3BottomPrivateDomainBinding;
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager;
import com.elvovel.app.activities.privateDomain.entity.PrivateDomainActivityData;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import unnamed.MiniProgramJumper;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;
import kotlin.Unit;

public final class HomePageBottomPrivateDomainView extends ConstraintLayout {
    @NotNull
    private final LayoutHomev3BottomPrivateDomainBinding binding;
    @Nullable
    private PrivateDomainActivityData.PrivateDomainActivityItemData activityItemData;
    @Nullable
    private Function0<Unit> closeCallback;

    /**
     * Passes mask 2 to the marker constructor, which turns that bit into a null AttributeSet
     * before reaching the two-argument constructor.
     */
    @JvmOverloads
    public HomePageBottomPrivateDomainView(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * When bit 2 of mask is set, attrs is treated as omitted and replaced with null. Otherwise the
     * given attrs pass through unchanged.
     */
    public HomePageBottomPrivateDomainView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public HomePageBottomPrivateDomainView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Full width with height from the content. A parent's addView without params keeps these.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        LayoutHomev3BottomPrivateDomainBinding binding = LayoutHomev3BottomPrivateDomainBinding.inflate(
                LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
    }

    @Nullable
    public final PrivateDomainActivityData.PrivateDomainActivityItemData getActivityItemData() {
        return this.activityItemData;
    }

    @Nullable
    public final Function0<Unit> getCloseCallback() {
        return this.closeCallback;
    }

    public final void setActivityItemData(@Nullable PrivateDomainActivityData.PrivateDomainActivityItemData activityItemData) {
        this.activityItemData = activityItemData;
    }

    public final void setCloseCallback(@Nullable Function0<Unit> closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * Each call replaces the stored item and all three click listeners, so calling it again
     * rebinds the banner to the new item.
     */
    public final void setData(@NotNull final PrivateDomainActivityData.PrivateDomainActivityItemData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.activityItemData = data;
        ImageLoader2.Companion.displayImage(data.getSrc(), binding.mainImage);
        // Swallows clicks on the banner background; only the tracker sees them
        binding.getRoot().setOnClickListener(v -> ViewClickInjector.viewOnClick(null, v));
        binding.closeIcon.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            // The callback is read at click time, so one set after setData still applies. With
            // none set, the tap reaches only the tracker.
            Function0<Unit> callback = HomePageBottomPrivateDomainView.this.closeCallback;
            if (callback != null) {
                callback.invoke();
            }
        });
        binding.button.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump = data.getJump();
            // A jump that passes isValid takes priority over jumpLink, even when both are present.
            if (jump != null && jump.isValid()) {
                MiniProgramJumper.Jumper jumper = MiniProgramJumper.INSTANCE;
                Context context = HomePageBottomPrivateDomainView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump2 = data.getJump();
                String userName;
                // A missing user name or path becomes an empty string, and a missing type becomes
                // 0. For example, a jump with a user name but no path or type is sent with "" and
                // 0.
                if (jump2 == null || (userName = jump2.getUserName()) == null) {
                    userName = "";
                }
                PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump3 = data.getJump();
                String path;
                if (jump3 == null || (path = jump3.getPath()) == null) {
                    path = "";
                }
                PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump4 = data.getJump();
                Integer type = jump4 != null ? jump4.getType() : null;
                jumper.jumpToWxMiniProgram(context, userName, path, type != null ? type : 0);
            } else {
                CharSequence jumpLink = data.getJumpLink();
                // A null or empty link opens nothing, and so does a link when ServiceRouter
                // returns no UrlDispatcherService.
                if (jumpLink != null && jumpLink.length() > 0) {
                    UrlDispatcherService serviceProvider = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
                    if (serviceProvider != null) {
                        Context context2 = HomePageBottomPrivateDomainView.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        String jumpLink2 = data.getJumpLink();
                        if (jumpLink2 == null) {
                            jumpLink2 = "";
                        }
                        serviceProvider.openUrl(context2, jumpLink2);
                    }
                }
            }
            // The click is recorded and the callback invoked after either branch, including when
            // neither the jump nor the link could be used.
            PrivateDomainAdManager.INSTANCE.recordPrivateDomainDialogClick(data);
            Function0<Unit> callback = HomePageBottomPrivateDomainView.this.closeCallback;
            if (callback != null) {
                callback.invoke();
            }
        });
    }
}
