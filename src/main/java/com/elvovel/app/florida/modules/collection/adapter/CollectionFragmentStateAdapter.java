package com.elvovel.app.florida.modules.collection.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.florida.modules.collection.fragment.CollectionContentFragment;
import com.elvovel.app.router.app.service.AppCollectionService;

import java.util.ArrayList;
import java.util.List;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Pager adapter with one page per tab; the list index is both the page position and the tab.
 */
public final class CollectionFragmentStateAdapter extends FragmentStateAdapter {

  @NonNull2
  private final ArrayList<AppCollectionService.CollectionPageTabEnum> mCollectionTabList;

  @Nullable2
  private final String uid;

  public CollectionFragmentStateAdapter(@Nullable2 String uid, @NonNull2 FragmentManager fm,
      @NonNull2 Lifecycle lifecycle) {
    super(fm, lifecycle);
    this.uid = uid;
    mCollectionTabList = new ArrayList<>();
  }

  @Override
  public @NonNull2 Fragment createFragment(int position) {
    // Throws if position is not below the current tab count, so the tab list must be set before
    // pages are requested.
    AppCollectionService.CollectionPageTabEnum cpte = mCollectionTabList.get(position);
    return CollectionContentFragment.Companion.newInstance(cpte.getType(), position, uid);
  }

  @Override
  public int getItemCount() {
    return mCollectionTabList.size();
  }

  @Nullable2
  public final String getUid() {
    return uid;
  }

  /**
   * The list is replaced as a whole and every page is rebound; passing an empty list leaves the
   * pager with no pages.
   */
  public final void setTabList(@NonNull2 List<? extends AppCollectionService.CollectionPageTabEnum> tabList) {
    mCollectionTabList.clear();
    mCollectionTabList.addAll(tabList);
    notifyDataSetChanged();
  }
}
