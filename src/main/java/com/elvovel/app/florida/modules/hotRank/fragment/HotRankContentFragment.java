/*
 * Content rank page that keeps the base divider and padding unchanged.
 */
package com.elvovel.app.florida.modules.hotRank.fragment;

import com.elvovel.app.florida.modules.hotRank.vm.HotRankContentListVM;

public final class HotRankContentFragment extends HotRankBaseFragment<HotRankContentListVM> {
}
