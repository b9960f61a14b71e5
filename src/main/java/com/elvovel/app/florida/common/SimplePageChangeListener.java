/*
 * Adapts ViewPager page-change events to three Kotlin function values, so a caller can supply only
 * the callbacks it needs. Each callback is fixed at construction in a final field, and the three
 * interface methods pass their arguments straight to the matching function. Any callback left out
 * through the mask constructor is replaced by a static no-op that returns Unit.
 */
package com.elvovel.app.florida.common;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @NonNull
    private final Function1<Integer, Unit> onPageScrollStateChanged;

    @NonNull
    private final Function3<Integer, Float, Integer, Unit> onPageScrolled;

    @NonNull
    private final Function1<Integer, Unit> onPageSelected;

    public SimplePageChangeListener() {
        // Mask 7 is binary 111, so every bit is set and all three callbacks fall back to the no-op
        // defaults. The null arguments are therefore never used.
        this(null, null, null, 7, null);
    }

    public SimplePageChangeListener(@NonNull Function1<? super Integer, Unit> onPageScrollStateChanged,
                                    @NonNull Function3<? super Integer, ? super Float, ? super Integer, Unit> onPageScrolled,
                                    @NonNull Function1<? super Integer, Unit> onPageSelected) {
        super();
        // Fails at construction, so later forwarding never meets a null function.
        Intrinsics.checkNotNullParameter(onPageScrollStateChanged, "onPageScrollStateChanged");
        Intrinsics.checkNotNullParameter(onPageScrolled, "onPageScrolled");
        Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
        // The cast drops the wildcard: a function declared for a supertype of Integer still
        // accepts the Integer values passed at invoke.
        this.onPageScrollStateChanged = (Function1<Integer, Unit>) onPageScrollStateChanged;
        this.onPageScrolled = (Function3<Integer, Float, Integer, Unit>) onPageScrolled;
        this.onPageSelected = (Function1<Integer, Unit>) onPageSelected;
    }

    public SimplePageChangeListener(Function1 onPageScrollStateChanged, Function3 onPageScrolled, Function1 onPageSelected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the scroll-state callback, bit 2 the scroll callback and bit 4 the
        // selection callback. For example, mask 5 takes the defaults for the first and third and
        // keeps the given onPageScrolled.
        this((i & 1) != 0 ? (state -> ignoreScrollStateChanged((int) state)) : onPageScrollStateChanged,
                (i & 2) != 0 ? ((position, positionOffset, positionOffsetPixels) -> ignorePageScrolled((int) position, (float) positionOffset, ((Number) positionOffsetPixels).intValue())) : onPageScrolled,
                (i & 4) != 0 ? (position -> ignorePageSelected((int) position)) : onPageSelected);
    }

    // Default no-op callbacks used when a listener is not supplied.
    private static final Unit ignoreScrollStateChanged(int state) {
        return Unit.INSTANCE;
    }

    private static final Unit ignorePageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        return Unit.INSTANCE;
    }

    private static final Unit ignorePageSelected(int position) {
        return Unit.INSTANCE;
    }

    @NonNull
    public final Function1<Integer, Unit> getOnPageScrollStateChanged() {
        return onPageScrollStateChanged;
    }

    @NonNull
    public final Function3<Integer, Float, Integer, Unit> getOnPageScrolled() {
        return onPageScrolled;
    }

    @NonNull
    public final Function1<Integer, Unit> getOnPageSelected() {
        return onPageSelected;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.onPageScrollStateChanged.invoke(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.onPageScrolled.invoke(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.onPageSelected.invoke(position);
    }
}
