/*
 * Feeds a ViewPager2 one CollectionContentFragment per entry in a mutable tab list, giving each
 * the tab's type, its position and the shared uid. setTabList replaces the list and refreshes the
 * pager. The id scheme lets the pager tell whether a fragment it already holds still matches a
 * tab.
 */
package com.elvovel.app.florida.modules.collection.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.florida.modules.collection.fragment.CollectionContentFragment;
import com.elvovel.app.router.app.service.AppCollectionService;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionFragmentStateAdapter extends FragmentStateAdapter {

  @NotNull
  private final ArrayList<AppCollectionService.CollectionPageTabEnum> mCollectionTabList;

  @Nullable
  private final String uid;

  public CollectionFragmentStateAdapter(@Nullable String uid, @NotNull FragmentManager fm,
      @NotNull Lifecycle lifecycle) {
    super(fm, lifecycle);
    this.uid = uid;
    mCollectionTabList = new ArrayList<>();
  }

  @Override
  public @NotNull Fragment createFragment(int position) {
    AppCollectionService.CollectionPageTabEnum cpte = mCollectionTabList.get(position);
    return CollectionContentFragment.Companion.newInstance(cpte.getType(), position, uid);
  }

  @Override
  public int getItemCount() {
    return mCollectionTabList.size();
  }

  @Override
  public long getItemId(int position) {
    // Puts the position in the high 32 bits and the tab's ordinal in the low 32, so moving or
    // swapping a tab changes its id. For example, position 2 with ordinal 1 gives 2<<32|1 =
    // 8589934593.
    return ((long) position << 32) | mCollectionTabList.get(position).ordinal();
  }

  @Override
  public boolean containsItem(long itemId) {
    // Unpacks an id made by getItemId. The size check runs first, so an id whose position lies
    // past the current list is reported as absent instead of indexing out of range.
    long position = itemId >>> 32;
    return position < mCollectionTabList.size()
        && mCollectionTabList.get((int) position).ordinal() == (int) itemId;
  }

  @Nullable
  public final String getUid() {
    return uid;
  }

  public final void setTabList(@NotNull List<? extends AppCollectionService.CollectionPageTabEnum> tabList) {
    mCollectionTabList.clear();
    mCollectionTabList.addAll(tabList);
    notifyDataSetChanged();
  }
}
