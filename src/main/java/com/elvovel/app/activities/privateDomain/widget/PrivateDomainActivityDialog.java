/*
 * Shows a private-domain activity as a full-width dialog with an image, a close icon and a tap
 * area that follows the item's jump. Factory.newInstance stores the item in the fragment arguments
 * as a Parcelable, and onCreate reads it back, which also covers the system recreating the
 * fragment. onCreateView inflates the binding. onViewCreated dismisses at once when the item is
 * missing or invalid, and otherwise wires the clicks and loads the image. onDestroyView drops the
 * binding. The tap area prefers a mini-program jump, then jumpLink, then records the click and
 * dismisses.
 */
package com.elvovel.app.activities.privateDomain.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.activities.databinding.DialogPrivateDomainActivityBinding;
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager;
import com.elvovel.app.activities.privateDomain.entity.PrivateDomainActivityData;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiniProgramJumper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;

public final class PrivateDomainActivityDialog extends DialogFragment {

    /**
     * Single Factory instance through which dialogs are built, so the item always travels in the
     * arguments rather than through a field.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    @NotNull
    private static final String ARG_ACTIVITY_ITEM_DATA = "activity_item_data";

    @Nullable
    private DialogPrivateDomainActivityBinding binding;

    @Nullable
    private PrivateDomainActivityData.PrivateDomainActivityItemData activityItemData;

    public static final class Factory {
        /**
         * Takes the Kotlin marker and only forwards to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final PrivateDomainActivityDialog newInstance(@NotNull PrivateDomainActivityData.PrivateDomainActivityItemData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PrivateDomainActivityDialog dialog = new PrivateDomainActivityDialog();
            Bundle args = new Bundle();
            args.putParcelable(ARG_ACTIVITY_ITEM_DATA, data);
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**
     * Throws when binding is null, that is, outside the span from onCreateView to onDestroyView.
     */
    private final DialogPrivateDomainActivityBinding requireBinding() {
        DialogPrivateDomainActivityBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so it applies when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.NCDialog);
        Bundle arguments = getArguments();
        // A missing Bundle or key leaves activityItemData null, and onViewCreated then dismisses.
        this.activityItemData = arguments != null ? (PrivateDomainActivityData.PrivateDomainActivityItemData) arguments.getParcelable(ARG_ACTIVITY_ITEM_DATA) : null;
        super.onCreate(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DialogPrivateDomainActivityBinding.inflate(inflater, container, false);
        LinearLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no destroyed views. Any later requireBinding call throws.
        this.binding = null;
    }

    @Override
    public void onStart() {
        // Runs once the dialog exists, so its window can be adjusted.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height from the
                // content. The transparent drawable replaces the window's default background.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // dismissAllowingStateLoss also works after the state is saved. The return skips the
        // listener and image setup.
        if (this.binding == null || this.activityItemData == null || !this.activityItemData.isValid()) {
            dismissAllowingStateLoss();
            return;
        }
        requireBinding().ivClose.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            PrivateDomainActivityDialog.this.dismissAllowingStateLoss();
        });
        requireBinding().viewFakeButton.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            UrlDispatcherService serviceProvider;
            FragmentActivity activity = PrivateDomainActivityDialog.this.getActivity();
            // Without an attached activity, no jump and no record happen, but the dialog still
            // dismisses below.
            if (activity != null) {
                PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump = activityItemData != null ? activityItemData.getJump() : null;
                if (jump != null && jump.isValid()) {
                    MiniProgramJumper.Jumper jumper = MiniProgramJumper.INSTANCE;
                    PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump2 = activityItemData != null ? activityItemData.getJump() : null;
                    String userName;
                    // A missing user name or path is sent as an empty string, and a missing type
                    // as 0.
                    if (jump2 == null || (userName = jump2.getUserName()) == null) {
                        userName = "";
                    }
                    PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump3 = activityItemData != null ? activityItemData.getJump() : null;
                    String path;
                    if (jump3 == null || (path = jump3.getPath()) == null) {
                        path = "";
                    }
                    PrivateDomainActivityData.PrivateDomainActivityItemData.MiniProgramJumpInfo jump4 = activityItemData != null ? activityItemData.getJump() : null;
                    Integer type = jump4 != null ? jump4.getType() : null;
                    jumper.jumpToWxMiniProgram(activity, userName, path, type != null ? type : 0);
                } else {
                    CharSequence jumpLink = activityItemData != null ? activityItemData.getJumpLink() : null;
                    // Needs a non-empty link and a UrlDispatcherService from ServiceRouter;
                    // otherwise nothing opens.
                    if (jumpLink != null && jumpLink.length() > 0 && (serviceProvider = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class)) != null) {
                        String jumpLink2 = activityItemData != null ? activityItemData.getJumpLink() : null;
                        if (jumpLink2 == null) {
                            jumpLink2 = "";
                        }
                        serviceProvider.openUrl(activity, jumpLink2);
                    }
                }
                // Recorded after either branch, even when nothing could be opened.
                PrivateDomainAdManager.INSTANCE.recordPrivateDomainDialogClick(activityItemData);
            }
            // Every tap on the fake button closes the dialog, whatever happened above.
            PrivateDomainActivityDialog.this.dismissAllowingStateLoss();
        });
        PrivateDomainActivityData.PrivateDomainActivityItemData itemData = this.activityItemData;
        String src = itemData != null ? itemData.getSrc() : null;
        ImageView ivActivity = requireBinding().ivActivity;
        Intrinsics.checkNotNullExpressionValue(ivActivity, "ivActivity");
        // Loads the item's src into ivActivity after the listeners are in place.
        ImageLoader2.Companion.displayImage(src, ivActivity);
    }
}
