/*
 * Shows a single promotional image as a dialog-style screen, opens the image's link when tapped,
 * and reports show and click events to Gio. onInit fills dialogInfo from either a parcelable extra
 * or a set of individual extras. If neither source yields usable info, the screen finishes.
 * buildView, setListener and processLogic all read dialogInfo and each guards against it being
 * null. The nested Launcher starts this screen through ARouter using the same extra keys that
 * onInit reads back. onDestroy posts a SimpleActivityDialogClosedEvent on EventBus so other code
 * learns that the dialog has gone.
 */
package com.elvovel.app.activities.common_dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.activities.common_dialog.entity.SimpleActivityDialogInfo;
import com.elvovel.app.activities.databinding.ActivityCommonSimpleActivityDialogBinding;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.baselib.structure.base.view.BaseBindingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceRouter;
import kotlin.TuplesKt;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import unnamed.SimpleActivityDialogClosedEvent;

/**
 * This path must stay identical to the path built by both Launcher.show overloads; if one changes
 * without the others, those launches no longer reach this activity.
 */
@Route(path = "/activity/simpleDialog")
public final class ActivityCommonSimpleDialogActivity extends BaseBindingActivity<ActivityCommonSimpleActivityDialogBinding> {
    /**
     * Static entry point that callers use to open this screen, so they never have to build the
     * route or the extras themselves.
     */
    @NotNull
    public static final ActivityCommonSimpleDialogActivity.Launcher launcher = new Launcher(null);

    /**
     * Null until onInit runs, and still null afterwards when neither the parcelable nor the
     * individual extras supply both an image and a router; in that case onInit finishes the
     * activity.
     */
    @Nullable
    private SimpleActivityDialogInfo dialogInfo;

    /**
     * Shared tap action for the image and the fake button. It opens the router link when one
     * exists and a UrlDispatcherService is registered, then tracks ADClick, then closes the
     * dialog.
     */
    private final void handleAdClick() {
        SimpleActivityDialogInfo simpleActivityDialogInfo = this.dialogInfo;
        if (simpleActivityDialogInfo != null) {
            String router = simpleActivityDialogInfo.getRouter();
            if (router != null) {
                // The service lookup may return null; the tap then opens nothing but is still
                // tracked, and the dialog still closes.
                UrlDispatcherService urlDispatcherService = ServiceRouter.RouterServiceHolder.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    urlDispatcherService.openUrl(this, router);
                }
            }
        }
        SimpleActivityDialogInfo simpleActivityDialogInfo2 = this.dialogInfo;
        if (simpleActivityDialogInfo2 != null) {
            // Uses the same two properties as the ADShow event in processLogic, so a show and its
            // click can be matched by activity name and ad type.
            Gio.INSTANCE.track("ADClick", MapsKt.hashMapOf(TuplesKt.to("activityName_var", simpleActivityDialogInfo2.getActivityName()), TuplesKt.to("ADType_var", simpleActivityDialogInfo2.getAdType())));
        }
        // Runs unconditionally, so the dialog closes even when there was no router or no
        // dispatcher.
        finish();
    }

    /**
     * The close icon records the tap with ViewClickInjector and then finishes. It does not track
     * ADClick and does not open any link.
     */
    private static final void onCloseClick$lambda$0(ActivityCommonSimpleDialogActivity activityCommonSimpleDialogActivity, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(activityCommonSimpleDialogActivity, "" + "this" + "$0");
        activityCommonSimpleDialogActivity.finish();
    }

    /**
     * Wired only when dialogInfo.hasButton() is true; the tap is then taken by the button rather
     * than the image.
     */
    private static final void onButtonClick$lambda$1(ActivityCommonSimpleDialogActivity activityCommonSimpleDialogActivity, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(activityCommonSimpleDialogActivity, "" + "this" + "$0");
        activityCommonSimpleDialogActivity.handleAdClick();
    }

    /**
     * Wired only when there is no button, which makes the whole image act as the link.
     */
    private static final void onImageClick$lambda$2(ActivityCommonSimpleDialogActivity activityCommonSimpleDialogActivity, View view) {
        ViewClickInjector.viewOnClick(null, view);
        Intrinsics.checkNotNullParameter(activityCommonSimpleDialogActivity, "" + "this" + "$0");
        activityCommonSimpleDialogActivity.handleAdClick();
    }

    /**
     * Loads dialogInfo's image into ivActivity and passes an empty string when there is no info or
     * no image.
     */
    @Override
    public void buildView() {
        String str;
        super.buildView();
        ImageLoader2.ImageDisplayer imageDisplayer = ImageLoader2.defaultDisplayer;
        SimpleActivityDialogInfo simpleActivityDialogInfo = this.dialogInfo;
        if (simpleActivityDialogInfo == null || (str = simpleActivityDialogInfo.getImg()) == null) {
            str = "";
        }
        ImageView ivActivity = getMBinding().ivActivity;
        Intrinsics.checkNotNullExpressionValue(ivActivity, "ivActivity");
        imageDisplayer.displayImage(str, ivActivity);
    }

    /**
     * Posts the event after every destruction, including the early finish in onInit when no usable
     * info was passed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new SimpleActivityDialogClosedEvent());
    }

    /**
     * The parcelable extra takes priority. result is set to Unit only on that path, so a null
     * result means the individual extras must be read instead.
     */
    @Override
    protected void onInit(@Nullable Bundle bundle) {
        int hasImgAndRouter;
        Object result;
        super.onInit(bundle);
        SimpleActivityDialogInfo parcelableInfo = (SimpleActivityDialogInfo) this.getIntent().getParcelableExtra("simpleActivityDialogInfo");
        if(parcelableInfo != null) {
            this.dialogInfo = parcelableInfo;
            result = Unit.INSTANCE;
        }
        else {
            result = null;
        }

        // Fall back to the individual extras when no parcelable info was passed
        if(result == null) {
            String img = this.getIntent().getStringExtra("img");
            if(img == null) {
                img = "";
            }

            // img has already been replaced by an empty string when missing, so this check cannot
            // fail; the same holds for the later checks on router, activityName and adType.
            Intrinsics.checkNotNull(img);
            String router = this.getIntent().getStringExtra("router");
            if(router == null) {
                router = "";
            }

            Intrinsics.checkNotNull(((Object)router));
            // A missing buttonType or activityId defaults to 0.
            int buttonType = this.getIntent().getIntExtra("buttonType", 0);
            String activityName = this.getIntent().getStringExtra("activityName");
            if(activityName == null) {
                activityName = "";
            }

            Intrinsics.checkNotNull(((Object)activityName));
            String adType = this.getIntent().getStringExtra("ADType");
            if(adType == null) {
                adType = "";
            }

            Intrinsics.checkNotNull(((Object)adType));
            int activityId = this.getIntent().getIntExtra("activityId", 0);
            // Both img and router must be non-empty. For example, img "a.png" with router ""
            // leaves dialogInfo null, and the activity then finishes. The parcelable path does not
            // apply this check.
            if(img.length() > 0 && ((CharSequence)router).length() > 0) {
                hasImgAndRouter = 1;
            }
            else {
                hasImgAndRouter = 0;
            }

            if(hasImgAndRouter != 0) {
                this.dialogInfo = new SimpleActivityDialogInfo(img, (router), buttonType, (activityName), (adType), activityId);
            }
        }

        // finish() does not stop onInit from returning normally. The later lifecycle methods are
        // therefore each written to cope with a null dialogInfo.
        if(this.dialogInfo == null) {
            this.finish();
        }
    }

    /**
     * Tracks one ADShow event per call, and only when dialogInfo is present.
     */
    @Override
    public void processLogic() {
        super.processLogic();
        SimpleActivityDialogInfo simpleActivityDialogInfo = this.dialogInfo;
        if (simpleActivityDialogInfo != null) {
            Gio.INSTANCE.track("ADShow", MapsKt.hashMapOf(TuplesKt.to("activityName_var", simpleActivityDialogInfo.getActivityName()), TuplesKt.to("ADType_var", simpleActivityDialogInfo.getAdType())));
        }
    }

    /**
     * The close icon is always wired. When there is a button, the fake button is shown and takes
     * taps, and the image gets no listener. Otherwise the button is hidden and the image takes
     * taps.
     */
    @Override
    public void setListener() {
        super.setListener();
        ActivityCommonSimpleDialogActivity activityCommonSimpleDialogActivity = this;
        getMBinding().ivClose.setOnClickListener(view -> onCloseClick$lambda$0(activityCommonSimpleDialogActivity, view));
        SimpleActivityDialogInfo simpleActivityDialogInfo = this.dialogInfo;
        if (simpleActivityDialogInfo != null && simpleActivityDialogInfo.hasButton()) {
            getMBinding().viewFakeButton.setVisibility(View.VISIBLE);
            getMBinding().viewFakeButton.setOnClickListener(view -> onButtonClick$lambda$1(activityCommonSimpleDialogActivity, view));
        } else {
            getMBinding().viewFakeButton.setVisibility(View.GONE);
            getMBinding().ivActivity.setOnClickListener(view -> onImageClick$lambda$2(activityCommonSimpleDialogActivity, view));
        }
    }

    /**
     * Offers two ways to start the screen: a ready SimpleActivityDialogInfo, or the loose values
     * that onInit reassembles through its fallback path.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates, and the static launcher
         * field passes null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(@NotNull String img, @NotNull String router, int buttonType, @NotNull String activityName, @NotNull String adType, int activityId) {
            Intrinsics.checkNotNullParameter(img, "img");
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            Intrinsics.checkNotNullParameter(adType, "adType");
            // These keys must match the getStringExtra and getIntExtra keys in onInit. Note that
            // adType travels under the key "ADType".
            ARouter.getInstance().build("/activity/simpleDialog").withString("img", img).withString("router", router).withInt("buttonType", buttonType).withString("activityName", activityName).withString("ADType", adType).withInt("activityId", activityId).navigation();
        }

        public final void show(@NotNull SimpleActivityDialogInfo simpleActivityDialogInfo) {
            Intrinsics.checkNotNullParameter(simpleActivityDialogInfo, "simpleActivityDialogInfo");
            // The key must match the one onInit reads with getParcelableExtra.
            ARouter.getInstance().build("/activity/simpleDialog").withParcelable("simpleActivityDialogInfo", simpleActivityDialogInfo).navigation();
        }
    }

}
