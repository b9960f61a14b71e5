/*
 * Shows a vertical popup menu of CommonMenuItem rows built in code. It dims the host activity when
 * shown through showAsDropDown and restores full opacity on every dismiss. The setters chain:
 * setBgAlpha, setMenuClickListener and setShowIcon only store values, while setData rebuilds the
 * rows at once, so showIcon must be set before setData to take effect. Tapping a row dismisses the
 * popup and then passes the row index and item to the listener. When the activity is a
 * LifecycleOwner, its destruction dismisses a popup that is still showing.
 */
package com.elvovel.app.nowcoderuilibrary.popup.menuPop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.SystemUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.ItemCommonMenuBinding;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CommonMenuItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nNCCommonMenuPopupWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCCommonMenuPopupWindow.kt\ncom/nowcoder/app/nowcoderuilibrary/popup/menuPop/NCCommonMenuPopupWindow\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,119:1\n1#2:120\n1872#3,3:121\n*S KotlinDebug\n*F\n+ 1 NCCommonMenuPopupWindow.kt\ncom/nowcoder/app/nowcoderuilibrary/popup/menuPop/NCCommonMenuPopupWindow\n*L\n88#1:121,3\n*E\n")
public final class NCCommonMenuPopupWindow extends PopupWindow {

    public static final Companion Companion = new Companion(null);
    private static final float DEFAULT_BG_ALPHA = 0.3f;
    @NotNull
    private final Activity activity;
    /**
     * Alpha handed to setBackgroundAlpha on show; it starts at 0.3 and setBgAlpha keeps it within
     * 0 to 1.
     */
    private float bgAlpha;
    @NotNull
    private final LinearLayout layout;
    @Nullable
    private Function2<? super Integer, ? super CommonMenuItem, Unit> menuClickListener;
    @Nullable
    private List<CommonMenuItem> data;
    /**
     * Read only while rows are built, so changing it later leaves existing rows unchanged.
     */
    private boolean showIcon;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NCCommonMenuPopupWindow(@NotNull Activity context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        this.bgAlpha = 0.3f;
        this.showIcon = true;
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackground(ResourcesCompat.getDrawable(container.getContext().getResources(), R.drawable.bg_common_menu_pop, container.getContext().getTheme()));
        this.layout = container;
        this.setContentView(container);
        this.setWidth(-2);
        this.setHeight(-2);
        // The background is transparent, so only the container's menu background is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        this.setFocusable(true);
        // Activities that are not LifecycleOwners get no automatic dismissal.
        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? ((LifecycleOwner)context) : null;
        if(lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if(lifecycle != null) {
                lifecycle.addObserver(new DefaultLifecycleObserver() {
                    @Override  // androidx.lifecycle.DefaultLifecycleObserver
                    public void onDestroy(LifecycleOwner owner) {
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        DefaultLifecycleObserver.super.onDestroy(owner);
                        // The guard stops a popup that is not showing from being dismissed again,
                        // which would also reset the activity alpha.
                        if(NCCommonMenuPopupWindow.this.isShowing()) {
                            NCCommonMenuPopupWindow.this.dismiss();
                        }
                    }
                });
            }
        }
    }

    @Override  // android.widget.PopupWindow
    public void dismiss() {
        super.dismiss();
        // Runs for every dismissal, including row taps and activity destruction. It undoes the dim
        // applied in showAsDropDown, using the same 200 argument.
        SystemUtils.Companion.setBackgroundAlpha(this.activity, 1.0f, 200L);
    }

    @NotNull
    public final Activity getContext() {
        return this.activity;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    @NotNull
    public final NCCommonMenuPopupWindow setBgAlpha(float alpha) {
        // Out-of-range values are dropped silently: setBgAlpha(1.5f) keeps the previous alpha and
        // still returns this for chaining.
        if(0.0f <= alpha && alpha <= 1.0f) {
            this.bgAlpha = alpha;
        }
        return this;
    }

    @NotNull
    public final NCCommonMenuPopupWindow setData(@Nullable List<CommonMenuItem> data) {
        // A null or empty list is ignored, so the menu keeps its previous rows rather than going
        // blank.
        if(data != null && !data.isEmpty()) {
            this.data = data;
            this.populateItems();
        }
        return this;
    }

    @NotNull
    public final NCCommonMenuPopupWindow setMenuClickListener(@Nullable Function2<? super Integer, ? super CommonMenuItem, Unit> listener) {
        if(listener != null) {
            this.menuClickListener = listener;
        }
        return this;
    }

    public final void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override  // android.widget.PopupWindow
    public void showAsDropDown(@Nullable View anchor, int xOffset, int yOffset, int gravity) {
        // The injector is told first, then the window is shown, then the activity is dimmed.
        // showAtLocation is not overridden, so showing that way does not dim the activity.
        WindowShowInjector.popupWindowShowAsDropDown(this, anchor, xOffset, yOffset, gravity);
        super.showAsDropDown(anchor, xOffset, yOffset, gravity);
        SystemUtils.Companion.setBackgroundAlpha(this.activity, this.bgAlpha, 200L);
    }

    private final void populateItems() {
        // Clearing first makes a repeated setData replace the rows rather than add to them.
        this.layout.removeAllViews();
        Collection currentItems = this.data;
        if(currentItems == null || currentItems.isEmpty()) {
            return;
        }
        List menuItems = this.data;
        Intrinsics.checkNotNull(menuItems);
        int position = 0;
        for(Object element : menuItems) {
            int index = position;
            CommonMenuItem menuItem = (CommonMenuItem)element;
            // The index goes negative only if the counter overflows int, and this guard throws in
            // that case.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LayoutInflater from = LayoutInflater.from(this.activity);
            ViewGroup viewGroup = layout;
            // The row is inflated without a parent, so its root's layout_ attributes are dropped
            // and addView gives it the LinearLayout's default parameters.
            ItemCommonMenuBinding binding = ItemCommonMenuBinding.inflate(from);
            // A non-positive icRes leaves the layout's default image in place, and that icon still
            // shows when showIcon is true.
            if(menuItem.getIcRes() > 0) {
                binding.icon.setImageResource(menuItem.getIcRes());
            }
            // A hidden icon takes no space.
            binding.icon.setVisibility((this.showIcon ? View.VISIBLE : View.GONE));
            binding.titleText.setText(StringUtil.check(menuItem.getName()));
            // Each listener captures its own index and item, so the third row reports index 2.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewClickInjector.viewOnClick(null, view);
                    // Dismissing before the callback means the restore to full alpha is already
                    // under way when the listener runs.
                    NCCommonMenuPopupWindow.this.dismiss();
                    Function2 listener = NCCommonMenuPopupWindow.this.menuClickListener;
                    if(listener != null) {
                        listener.invoke(Integer.valueOf(index), menuItem);
                    }
                }
            });
            List dataList = this.data;
            Intrinsics.checkNotNull(dataList);
            // INVISIBLE: the last row keeps the divider's space but draws no line below it.
            if(index == dataList.size() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            }
            viewGroup.addView(binding.getRoot());
            position = index + 1;
        }
    }
}
