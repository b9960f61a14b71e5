/*
 * Hot-post page of the rank pager. It only supplies the page background, header icon and header
 * background drawables, while the shared base fragment builds the list and the hot-post view model
 * fills it.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.viewmodel.BigSearchRecommendHotPostViewModel;

public final class BigSearchRecommendHotContentV2Fragment extends BigSearchRecommendHotV2BaseFragment<BigSearchRecommendHotPostViewModel> {

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_search_recommend_hot_content;
    }

    @Override
    public int getHeaderIcon() {
        return R.drawable.ic_bigsearch_recommend_hot_content;
    }

    @Override
    public int getHeaderBg() {
        return R.drawable.bg_bigsearch_recommend_hot_content_head;
    }
}
