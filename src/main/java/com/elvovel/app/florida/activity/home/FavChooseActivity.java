/*
 * Screen with two choice cards and a skip link. Tapping a card highlights it, resets the other
 * card, and opens FavChooseJobActivity with the choice (1 or 2) in the "type" extra. Skip hands
 * control to LaunchManager.next. The binding created in loadViewLayout must exist before
 * setListener or onSelected run, since each access is checked with Intrinsics.checkNotNull.
 */
package com.elvovel.app.florida.activity.home;

import android.content.Intent;
import android.view.LayoutInflater;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityFavChooseBinding;
import com.elvovel.app.florida.utils.launch.LaunchManager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class FavChooseActivity extends BaseActivity {

    @Nullable
    private ActivityFavChooseBinding binding;

    /**
     * 1 or 2 for the last tapped card; 0 until a card is tapped.
     */
    private int selectedType;

    private final void onSelected(int selectedType) {
        this.selectedType = selectedType;
        ActivityFavChooseBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each card gets the highlighted background only when selectedType equals its own number,
        // so at most one card is highlighted.
        binding.itemLayout1.setBackground(this.getResources().getDrawable(selectedType == 1 ? R.drawable.bg_fav_choose1_bg2 : R.drawable.bg_white_redius5));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.itemLayout2.setBackground(this.getResources().getDrawable(selectedType == 2 ? R.drawable.bg_fav_choose1_bg2 : R.drawable.bg_white_redius5));
        // This screen is not finished, so pressing back from the job screen returns here with the
        // last card still highlighted.
        Intent intent = new Intent(this, FavChooseJobActivity.class);
        intent.putExtra("type", this.selectedType);
        this.startActivity(intent);
    }

    @Override
    protected void loadViewLayout() {
        super.loadViewLayout();
        ActivityFavChooseBinding binding = ActivityFavChooseBinding.inflate(LayoutInflater.from(this));
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        this.setContentView(binding.getRoot());
    }

    @Override
    protected void setListener() {
        super.setListener();
        ActivityFavChooseBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.itemLayout1.setOnClickListener((view) -> {
            ViewClickInjector.viewOnClick(null, view);
            this.onSelected(1);
        });
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.itemLayout2.setOnClickListener((view) -> {
            ViewClickInjector.viewOnClick(null, view);
            this.onSelected(2);
        });
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.jumpLl.setOnClickListener((view) -> {
            ViewClickInjector.viewOnClick(null, view);
            // When getInstance returns null, tapping skip does nothing.
            LaunchManager instance = LaunchManager.Companion.getInstance();
            if (instance != null) {
                instance.next(this);
            }

        });
    }
}
