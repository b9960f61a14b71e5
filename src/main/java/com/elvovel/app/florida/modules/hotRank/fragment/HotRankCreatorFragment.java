/*
 * Creator rank page with no row divider, and side padding taken from a "padding" argument when
 * that argument is positive.
 */
package com.elvovel.app.florida.modules.hotRank.fragment;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.modules.hotRank.vm.HotRankCreatorListVM;

import org.jetbrains.annotations.Nullable;

public final class HotRankCreatorFragment extends HotRankBaseFragment<HotRankCreatorListVM> {
    @Override
    protected int paddingHorizontal() {
        // A missing argument reads as 0. A positive value such as 24 is returned as is, with no
        // unit conversion, while 0, a negative value or no arguments fall back to the base
        // default.
        BaseBundle arguments = getArguments();
        if ((arguments != null ? arguments.getInt("padding") : 0) > 0) {
            BaseBundle arguments2 = getArguments();
            if (arguments2 != null) {
                return arguments2.getInt("padding");
            }
            return 0;
        }
        return super.paddingHorizontal();
    }

    @Override
    @Nullable
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }
}
