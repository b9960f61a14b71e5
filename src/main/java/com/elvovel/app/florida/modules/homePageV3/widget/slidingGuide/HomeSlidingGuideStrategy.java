/*
 * Schedules the sliding guide fragment on the home page when this pop strategy runs. The
 * constructor stores the activity, passes it to registerActivityLifeCycle, and sets the
 * green-channel flag to true; the flag is then read and written only through the base-class
 * overrides. execute() creates the fragment at once but adds it one second later, and only if the
 * activity is still alive and resumed and no fragment tagged "guide" is present. Because of that
 * tag check, several runs leave at most one guide attached.
 */
package com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor;
import com.elvovel.app.florida.modules.home.service.HomePopLevel;
import com.elvovel.app.florida.modules.home.service.HomePopStrategy;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class HomeSlidingGuideStrategy extends HomePopStrategy {
    @NonNull
    private final FragmentActivity ac;
    private boolean isGreenChannel;

    public HomeSlidingGuideStrategy(@NonNull FragmentActivity ac) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        this.ac = ac;
        this.isGreenChannel = true;
        registerActivityLifeCycle(ac);
    }

    /**
     * Returns true only when all four checks pass: the activity is not finishing, it is not
     * destroyed, its fragment manager is not destroyed, and its lifecycle is at least RESUMED. A
     * paused or stopped activity yields false.
     */
    private final boolean isActivityValid() {
        return (this.ac.isFinishing() || this.ac.isDestroyed() || this.ac.getSupportFragmentManager().isDestroyed() || !this.ac.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) ? false : true;
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public boolean isGreenChannel() {
        return this.isGreenChannel;
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void setGreenChannel(boolean isGreenChannel) {
        this.isGreenChannel = isGreenChannel;
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void execute() {
        super.execute();
        // The instance is built now with an empty argument. If the delayed check below fails, it
        // is simply never added.
        final HomeSlidingGuideFragment homeSlidingGuideFragmentNewInstance = HomeSlidingGuideFragment.Companion.newInstance("");
        // Shown after a delay, only while the activity is resumed and the guide is not attached yet
        MainThreadExecutor.Companion.postDelayed("guide", new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (HomeSlidingGuideStrategy.this.isActivityValid() && HomeSlidingGuideStrategy.this.ac.getSupportFragmentManager().findFragmentByTag("guide") == null) {
                    // commitAllowingStateLoss does not throw if the activity's state has already
                    // been saved by the time the transaction commits.
                    HomeSlidingGuideStrategy.this.ac.getSupportFragmentManager().beginTransaction().add(homeSlidingGuideFragmentNewInstance, "guide").commitAllowingStateLoss();
                }
            }
        }, 1000L);
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    @NonNull
    public HomePopLevel getType() {
        return HomePopLevel.HOME_SLIDING_GUIDE;
    }
}
