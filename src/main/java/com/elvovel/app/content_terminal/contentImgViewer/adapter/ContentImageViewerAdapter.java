/*
 * Supplies a pager with one ContentImageViewerFragment per image string, built on demand from a
 * list that is created on first access. setImages replaces that list and notifies the pager, which
 * then rebuilds every page.
 */
package com.elvovel.app.content_terminal.contentImgViewer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.content_terminal.contentImgViewer.fragment.ContentImageViewerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ContentImageViewerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    private final Lazy images$delegate;

    public ContentImageViewerAdapter(@NotNull FragmentManager fm) {
        // Mode 1 keeps only the visible page resumed, while neighbouring pages stay created but
        // paused.
        super(fm, 1);
        this.images$delegate = LazyKt.lazy(() -> new ArrayList<String>());
    }

    private final List<String> getImages() {
        return (List) this.images$delegate.getValue();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return getImages().size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(@NotNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged discard and recreate all
        // fragments, so replaced images actually appear.
        return POSITION_NONE;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    @NotNull
    public Fragment getItem(int i) {
        return ContentImageViewerFragment.Companion.getInstance(getImages().get(i), i);
    }

    public final void setImages(@Nullable List<String> list) {
        getImages().clear();
        // Null or empty input still clears the list, leaving zero pages.
        if (list != null && !list.isEmpty()) {
            getImages().addAll(list);
        }
        notifyDataSetChanged();
    }
}
