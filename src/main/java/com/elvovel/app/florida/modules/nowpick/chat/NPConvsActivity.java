/*
 * Screen at route "/chat/list" showing the conversation list fragment below a toolbar. buildView
 * sets the toolbar title and its icons. The back icon finishes the activity, and the clear icon
 * posts a MarkAllTapEvent on the default EventBus. processLogic loads NPConvFragment into
 * R.id.fcv_container unless the fragment found by its class-name tag is already one, so an
 * existing list is not loaded again. Like the chat screen, it closes on a bottom-sheet event only
 * when it is the current activity.
 */
package com.elvovel.app.florida.modules.nowpick.chat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.NCFragmentUtilKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.databinding.ActivityNpChatSessionListBinding;
import com.elvovel.app.florida.modules.nowpick.chat.event.MarkAllTapEvent;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.baselib.structure.base.view.BaseBindingActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/chat/list")
public final class NPConvsActivity extends BaseBindingActivity<ActivityNpChatSessionListBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The same path as the route annotation, without its leading slash.
     */
    @NotNull
    public static final String PAGE_NAME = "chat/list";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void initToolBar() {
        NCCommonSimpleToolbar ncCommonSimpleToolbar = getMBinding().vToolbar;
        String string = getString(R.string.home_message_nc_apply_for_job_helper);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ncCommonSimpleToolbar.setTitle(string);
        final NPConvsActivity activity = this;
        // The callback gets the key of the tapped icon. "back" and "clear" match the keys given to
        // the left and right icons, and any other key does nothing.
        ncCommonSimpleToolbar.setIcons(CollectionsKt.mutableListOf(new NCCommonSimpleToolbar.ToolbarIcon(2131232618, "back")), CollectionsKt.mutableListOf(new NCCommonSimpleToolbar.ToolbarIcon(R.drawable.all_read, "clear")), (str, view) -> {
            Intrinsics.checkNotNullParameter(view, "view");
            if (Intrinsics.areEqual(str, "back")) {
                activity.finish();
            } else if (Intrinsics.areEqual(str, "clear")) {
                // Only the event is posted here; marking conversations read is left to its
                // subscribers.
                EventBus.getDefault().post(new MarkAllTapEvent());
            }
            return Unit.INSTANCE;
        });
    }

    private final boolean isFragmentActive(FragmentManager fragmentManager, Fragment fragment) {
        return fragment.isAdded() && !fragment.isDetached() && Intrinsics.areEqual(fragment.getFragmentManager(), fragmentManager);
    }

    @Override
    public void buildView() {
        // The base view is built first, so the binding's toolbar exists before initToolBar uses
        // it.
        super.buildView();
        initToolBar();
    }

    @Override
    @NotNull
    protected View getViewBelowStatusBar() {
        // The toolbar is the view laid out directly beneath the status bar.
        NCCommonSimpleToolbar vToolbar = getMBinding().vToolbar;
        Intrinsics.checkNotNullExpressionValue(vToolbar, "vToolbar");
        return vToolbar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable NCFlutterBottomSheet.BottomSheetEvent event) {
        // Checks the current activity so that only a foreground list screen closes.
        if (ActivityManager.INSTANCE.getCurrentActivity() instanceof NPConvsActivity) {
            finish();
        }
    }

    @Override
    public void processLogic() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment fragmentFindFragmentByTag = supportFragmentManager.findFragmentByTag(NPConvFragment.class.getName());
        // A new fragment is loaded when nothing has that tag or the fragment found is of another
        // type.
        if (fragmentFindFragmentByTag == null || !(fragmentFindFragmentByTag instanceof NPConvFragment)) {
            NCFragmentUtilKt.loadFragments(this, R.id.fcv_container, 0, NPConvFragment.Companion.newInstance());
        }
    }
}
