/*
 * Supplies the tutorial list's row views on top of CommonRecycleListAdapter. It overrides only
 * view creation and the layout id, inflating list_item_tutorial_center into a TutorialListHolder.
 */
package com.elvovel.app.florida.views.adapter.interview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.views.adapter.common.CommonRecycleListAdapter;

import java.util.List;

public class TutorialListAdapter extends CommonRecycleListAdapter<TutorialListHolder> {

    public TutorialListAdapter(BaseActivity mAc, List<LoadingStatus> list) {
        super(mAc, list);
    }

    /**
     * 初始化item View
     *
     * @param parent 父容器
     * @return 初始化的ViewHolder
     */
    @Override
    public TutorialListHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates with the activity as context, so rows take the activity's theme. The view type
        // argument is ignored, so every row uses the same layout.
        View v = LayoutInflater.from(mAc)
                .inflate(getView(), parent, false);
        return new TutorialListHolder(v);
    }

    @Override
    protected int getView() {
        return R.layout.list_item_tutorial_center;
    }
}
