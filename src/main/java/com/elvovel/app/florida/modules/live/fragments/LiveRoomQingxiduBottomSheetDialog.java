/*
 * Builds and shows a bottom sheet that lists the stream options held in the view model's terminal
 * info as a three-column grid, and marks the one whose name matches the view model's current
 * stream. `show()` inflates a fresh layout each time and puts it into the single
 * `BottomSheetDialog` created in the constructor. The inner adapter reads and writes the outer
 * view model directly. Tapping an option stores it as the current stream on the view model and
 * dismisses the sheet, so the view model is the only place the choice lives.
 */
package com.elvovel.app.florida.modules.live.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean;
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * liveRoom清晰度设置
 */
public final class LiveRoomQingxiduBottomSheetDialog {
    @NotNull
    private final BaseActivity ac;

    /**
     * Created once in the constructor and reused by every `show()` call; each call replaces its
     * content view rather than creating a new dialog.
     */
    @NotNull
    private final BottomSheetDialog bottomSheetDialog;

    @NotNull
    private final LiveRoomViewModel mViewModel;



    public LiveRoomQingxiduBottomSheetDialog(@NotNull BaseActivity ac, @NotNull LiveRoomViewModel mViewModel) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.ac = ac;
        this.mViewModel = mViewModel;
        this.bottomSheetDialog = new BottomSheetDialog(ac, R.style.fadeBottomSheetDialog);
    }

    public final void show() {
        // A new view and adapter are built on every call, so the selected item is always re-read
        // from the view model's current stream when the sheet opens.
        View view = LayoutInflater.from(this.ac).inflate(R.layout.dialog_liveroom_setting, null);
        this.bottomSheetDialog.setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.rv_liveroom_setting);
        // Three items per row; the decoration adds a 20dp gap below each item and nothing on the
        // sides.
        recyclerView.setLayoutManager(new GridLayoutManager(this.ac, 3));
        recyclerView.addItemDecoration(new SettingItemDistanceDecoration(this.ac, 20));
        LiveTerminalInfoBean liveTerminalInfoBean = this.mViewModel.getLiveTerminalInfoBean();
        // If the terminal info, its base info or the stream list is null, no adapter is set and
        // the sheet opens with an empty grid.
        if (liveTerminalInfoBean != null) {
            LiveTerminalInfoBean.BaseInfo baseInfo = liveTerminalInfoBean.getBaseInfo();
            if (baseInfo != null) {
                ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> streamInfos = baseInfo.getStreamInfos();
                if (streamInfos != null) {
                    // The adapter keeps a reference to this same list rather than a copy.
                    recyclerView.setAdapter(new LiveRoomQingxiduAdapter(streamInfos));
                }

            }
        }
        Dialog bottomSheetDialog = this.bottomSheetDialog;
        // The display is reported to the GrowingIO autotrack injector before the dialog is
        // actually shown.
        WindowShowInjector.dialogShow(bottomSheetDialog);
        bottomSheetDialog.show();
    }

    /**
     * Spaces grid rows apart by giving every item, including those in the last row, the same
     * bottom offset.
     */
    public static final class SettingItemDistanceDecoration extends RecyclerView.ItemDecoration {
        private final int dividerHeight;

        public SettingItemDistanceDecoration(@NotNull Context context, int dividerHeightDp) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            // The dp value is converted to pixels once, here, and reused for every item.
            this.dividerHeight = DensityUtils.Companion.dp2px(context, dividerHeightDp);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            outRect.bottom = this.dividerHeight;
        }
    }

    /**
     * Declared as a non-static inner class so it can reach the outer view model and dialog from
     * its click handler.
     */
    public final class LiveRoomQingxiduAdapter extends RecyclerView.Adapter<LiveRoomQingxiduAdapter.QingxiduViewHolder> {

        @NotNull
        private final ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> streamInfos;


        public LiveRoomQingxiduAdapter(@NotNull ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> streamInfos) {
            super();
            this.streamInfos = streamInfos;
        }

        @NotNull
        public final ArrayList<LiveTerminalInfoBean.BaseInfo.StreamInfo> getStreamInfos() {
            return this.streamInfos;
        }

        @Override
        public int getItemCount() {
            return this.streamInfos.size();
        }

        @Override
        public void onBindViewHolder(@NotNull QingxiduViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            LiveTerminalInfoBean.BaseInfo.StreamInfo info = this.streamInfos.get(position);
            Intrinsics.checkNotNullExpressionValue(info, "get(...)");
            final LiveTerminalInfoBean.BaseInfo.StreamInfo info2 = info;
            // Selection is decided by comparing stream names, so two entries with the same name
            // would both show as selected. When no current stream is set, the selected state of
            // the recycled views is left as it was.
            LiveTerminalInfoBean.BaseInfo.StreamInfo streamNow = LiveRoomQingxiduBottomSheetDialog.this.mViewModel.getStreamNow();
            if (streamNow != null) {
                holder.getStrokeView().setSelected(Intrinsics.areEqual(streamNow.getName(), info2.getName()));
                holder.getQingxiduTV().setSelected(Intrinsics.areEqual(streamNow.getName(), info2.getName()));
            }
            holder.getQingxiduTV().setText(info2.getName());
            // A tap writes the chosen stream to the view model and closes the sheet. Nothing in
            // this class reacts to the change itself.
            holder.getQingxiduTV().setOnClickListener(view -> {
                // The click is reported to the autotrack injector first.
                ViewClickInjector.viewOnClick(null, view);
                LiveRoomQingxiduBottomSheetDialog.this.mViewModel.setStreamNow(info2);
                LiveRoomQingxiduBottomSheetDialog.this.bottomSheetDialog.dismiss();
            });

        }

        @Override
        @NotNull
        public QingxiduViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against the parent but not attached, so the grid's layout params apply to
            // the item root.
            View view = LayoutInflater.from(LiveRoomQingxiduBottomSheetDialog.this.ac).inflate(R.layout.item_liveroom_qingxidu, parent, false);
            Intrinsics.checkNotNull(view);
            return new QingxiduViewHolder(view);
        }

        /**
         * Looks up the outline view and the label once per holder, so binding does not repeat the
         * view searches.
         */
        public final class QingxiduViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            private final View strokeView;
            @NotNull
            private final TextView qingxiduTV;

            public QingxiduViewHolder(@NotNull View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                View findViewById = itemView.findViewById(R.id.stroke_item_liveroom_qingxidu);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.strokeView = findViewById;
                View findViewById2 = itemView.findViewById(R.id.tv_item_liveroom_qingxidu);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                this.qingxiduTV = (TextView) findViewById2;
            }

            @NotNull
            public final TextView getQingxiduTV() {
                return this.qingxiduTV;
            }

            @NotNull
            public final View getStrokeView() {
                return this.strokeView;
            }
        }
    }
}
