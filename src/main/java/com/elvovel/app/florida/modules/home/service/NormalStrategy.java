package com.elvovel.app.florida.modules.home.service;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.nc_core.entity.HomeTextPop;

import unnamed.NonNull2;

/**
 * 常规弹框
 */
public final class NormalStrategy extends HomePopStrategy {
    @NonNull2
    private final FragmentActivity ac;
    @NonNull2
    private final HomeTextPop homeTextPop;

    @Override
    @NonNull2
    public HomePopLevel getType() {
        return HomePopLevel.NORMAL;
    }

    @Override
    public void execute() {
        super.execute();
        HomeCommonDialogFragment df = HomeCommonDialogFragment.Companion.newInstance(this.homeTextPop);
        // commitAllowingStateLoss lets it show even after the activity state has been saved.
        this.ac.getSupportFragmentManager().beginTransaction().add(df, "year").commitAllowingStateLoss();
    }

    public NormalStrategy(@NonNull2 FragmentActivity ac, @NonNull2 HomeTextPop homeTextPop) {
        super();
        this.ac = ac;
        this.homeTextPop = homeTextPop;
        this.registerActivityLifeCycle(this.ac);
    }

    @NonNull2
    public final HomeTextPop getHomeTextPop() {
        return this.homeTextPop;
    }
}
