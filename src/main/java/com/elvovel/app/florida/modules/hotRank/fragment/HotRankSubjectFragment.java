/*
 * Subject rank page that keeps the base divider and padding unchanged.
 */
package com.elvovel.app.florida.modules.hotRank.fragment;

import com.elvovel.app.florida.modules.hotRank.vm.HotRankSubjectListVM;

public final class HotRankSubjectFragment extends HotRankBaseFragment<HotRankSubjectListVM> {
}
