/*
 * Adapter for the category tag picker, built on CommonRecycleListAdapter. Its LoadingStatus items
 * are cast to FollowTag by NewDiscussTagSettingHolder, and this subclass only supplies the layout
 * and creates that holder.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListAdapter;

import java.util.List;

/**
 * 分类帖子设置适配器
 */
public class NewDiscussTagSettingAdapter
        extends CommonRecycleListAdapter<NewDiscussTagSettingHolder> {

    public NewDiscussTagSettingAdapter(BaseActivity ac, List<LoadingStatus> list) {
        super(ac, list);
    }

    @Override
    public NewDiscussTagSettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id comes from getView(), and the view is inflated with the parent's layout
        // params but not attached, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mAc).inflate(getView(), parent, false);
        return new NewDiscussTagSettingHolder(view);
    }

    @Override
    protected int getView() {
        return R.layout.list_item_discuss_tag_chose;
    }
}
