/*
 * Queues a server-defined text pop at NORMAL level. On execute it adds a HomeCommonDialogFragment
 * for its HomeTextPop to the activity. The constructor ties the strategy to the activity
 * lifecycle, so the pop leaves the queue while the activity is stopped.
 */
package com.elvovel.app.florida.modules.home.service;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.nc_core.entity.HomeTextPop;

import org.jetbrains.annotations.NotNull;

/**
 * 常规弹框
 */
public final class NormalStrategy extends HomePopStrategy {
    @NotNull
    private final FragmentActivity ac;
    @NotNull
    private final HomeTextPop homeTextPop;

    @Override
    @NotNull
    public HomePopLevel getType() {
        return HomePopLevel.NORMAL;
    }

    @Override
    public void execute() {
        super.execute();
        HomeCommonDialogFragment df = HomeCommonDialogFragment.Companion.newInstance(this.homeTextPop);
        // commitAllowingStateLoss avoids an IllegalStateException when the pop executes after the
        // activity has saved its state.
        this.ac.getSupportFragmentManager().beginTransaction().add(df, "year").commitAllowingStateLoss();
    }

    public NormalStrategy(@NotNull FragmentActivity ac, @NotNull HomeTextPop homeTextPop) {
        super();
        this.ac = ac;
        this.homeTextPop = homeTextPop;
        // Registering here means every NormalStrategy observes its activity from construction on.
        this.registerActivityLifeCycle(this.ac);
    }

    @NotNull
    public final HomeTextPop getHomeTextPop() {
        return this.homeTextPop;
    }
}
