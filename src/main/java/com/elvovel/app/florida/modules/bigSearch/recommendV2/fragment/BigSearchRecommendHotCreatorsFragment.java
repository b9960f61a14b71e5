/*
 * Creator rank page of the pager. Instead of building its own list, it embeds the hot rank creator
 * fragment and passes it a page name and a spacing value as arguments. Each time it resumes, it
 * marks the creator rank as viewed from search; under the pager's resume policy, that happens when
 * this page becomes the visible one.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.NCFragmentUtilKt;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotCreatorsBinding;
import com.elvovel.app.florida.modules.hotRank.HotRankUtils;
import com.elvovel.app.florida.modules.hotRank.fragment.HotRankCreatorFragment;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity.Companion.RankTab;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import kotlin.Unit;

public final class BigSearchRecommendHotCreatorsFragment extends BaseBindingFragment<FragmentBigsearchRecommendHotCreatorsBinding> {

    @Override
    public void buildView() {
        getMBinding().getRoot().setBackgroundResource(R.drawable.bg_search_recommend_hot_creators);
        getMBinding().ivHeaderBg.setBackgroundResource(R.drawable.bg_bigsearch_recommend_hot_creators_head);
        Fragment fragment = new HotRankCreatorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "搜索中间页");
        // The spacing is given as 8dp, converted to pixels, and stored under the key padding
        // beside the pageName key.
        int padding = DensityUtils.Companion.dp2px(8f, fragment.getContext());
        bundle.putInt("padding", padding);
        fragment.setArguments(bundle);
        Unit unit = Unit.INSTANCE;
        // setArguments has to come before this call, because Android rejects new arguments once a
        // fragment is added and its state has been saved.
        NCFragmentUtilKt.loadFragments(this, R.id.fl_container, 0, fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        HotRankUtils.INSTANCE.markHotRankViewed(RankTab.HOT_CREATOR, "search");
    }
}
