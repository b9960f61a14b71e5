/*
 * Horizontal chip that shows a job name followed by a close icon, with a background drawable and
 * green text and tint. The constructor fixes margins, padding and orientation. setData stores the
 * name and id, rebuilds both child views and wires the icon's click to the given callback.
 * Paddings shared by all instances are computed once, when the class loads, from the application
 * object.
 */
package com.elvovel.app.florida.modules.userInfo.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class UserIntentJobItemView extends LinearLayout {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Vertical padding of 5 dp, applied to the top and bottom of every instance.
     */
    private static final int vPadding;

    /**
     * Horizontal padding of 10 dp, applied only on the left. The close icon's own padding spaces
     * the right end.
     */
    private static final int hPadding;

    /**
     * Empty string until setData or setJobName sets it.
     */
    @NonNull
    private String jobName;

    @NonNull
    private String jobId;

    @JvmOverloads
    public UserIntentJobItemView(@NonNull  Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6,null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NonNull
    public final String getJobId() {
        return this.jobId;
    }


    @NonNull
    public final String getJobName() {
        return this.jobName;
    }

    /**
     * Clears all children first, so calling it again replaces the chip's contents instead of
     * adding a second text and icon. The text is added before the icon, so in this horizontal
     * layout the icon sits on the right.
     */
    public final void setData(@NonNull String jobName, @NonNull String jobId, @NonNull Function0<Unit> closeCallBack) {
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(jobId, "jobId");
        Intrinsics.checkNotNullParameter(closeCallBack, "closeCallBack");
        this.jobName = jobName;
        this.jobId = jobId;
        this.removeAllViews();
        TextView textView = new TextView(this.getContext());
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(jobName);
        ValuesUtils.Companion valuesUtils = ValuesUtils.Companion;
        textView.setTextColor(valuesUtils.getColor(R.color.font_green));
        textView.setTextSize(12.0F);
        ImageView closeView = new ImageView(this.getContext());
        // MATCH_PARENT height, plus 9 dp of padding on each side, lets the icon's tap area span
        // the chip's full height.
        closeView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DensityUtils.Companion densityUtils = DensityUtils.Companion;
        Context startContext = closeView.getContext();
        Intrinsics.checkNotNullExpressionValue(startContext, "getContext(...)");
        int paddingStart = densityUtils.dp2px(startContext, 9.0F);
        Context endContext = closeView.getContext();
        Intrinsics.checkNotNullExpressionValue(endContext, "getContext(...)");
        int paddingEnd = densityUtils.dp2px(endContext, 9.0F);
        closeView.setPadding(paddingStart, 0, paddingEnd, 0);
        // CENTER replaces the CENTER_VERTICAL set in the constructor.
        this.setGravity(Gravity.CENTER);
        closeView.setImageDrawable(valuesUtils.getDrawableById(R.drawable.ic_close));
        closeView.setImageTintList(ColorStateList.valueOf(valuesUtils.getColor(R.color.font_green)));
        // The click injector sees the click first, then the callback runs. Each setData call
        // builds a new icon, so only the latest callback is wired.
        closeView.setOnClickListener((View v) -> {
            ViewClickInjector.viewOnClick(null, v);
            closeCallBack.invoke();
        });
        this.addView(textView);
        this.addView(closeView);
    }

    /**
     * Only the stored id changes. The displayed views stay as they were until setData runs again.
     */
    public final void setJobId(@NonNull  String jobId) {
        Intrinsics.checkNotNullParameter(jobId, "<set-?>");
        this.jobId = jobId;
    }

    /**
     * Only the field changes. The shown text keeps the name last passed to setData.
     */
    public final void setJobName(@NonNull  String jobName) {
        Intrinsics.checkNotNullParameter(jobName, "<set-?>");
        this.jobName = jobName;
    }

    @JvmOverloads
    public UserIntentJobItemView(@NonNull  Context context, @Nullable AttributeSet attrs) {
        // Mask 4 resets defStyleAttr to 0 but keeps the given attrs.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public UserIntentJobItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public UserIntentJobItemView(@NonNull  Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DensityUtils.Companion densityUtils = DensityUtils.Companion;
        // Sets 10 dp margins on the left and top only, spacing each chip from its left neighbour
        // and from the row above.
        params.setMargins(densityUtils.dp2px(context, 10.0F), densityUtils.dp2px(context, 10.0F), 0, 0);
        this.setLayoutParams(params);
        this.setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_selected_job));
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Right padding is 0 because the close icon supplies its own 9 dp on that side.
        this.setPadding(hPadding, vPadding, 0, vPadding);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.jobName = "";
        this.jobId = "";
    }

    static {
        DensityUtils.Companion densityUtils = DensityUtils.Companion;
        // Reads the application object at class load. If it is still null then, the check throws
        // and the class fails to initialise.
        MobileApplication application = MobileApplication.myApplication;
        Intrinsics.checkNotNullExpressionValue(application, "myApplication");
        vPadding = densityUtils.dp2px(application, 5.0F);
        application = MobileApplication.myApplication;
        Intrinsics.checkNotNullExpressionValue(application, "myApplication");
        hPadding = densityUtils.dp2px(application, 10.0F);
    }


    /**
     * Empty holder with no state.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
