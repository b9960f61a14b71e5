/*
 * Renders FollowTag items as chips in a FlowLayout, with the last position always drawn as a "new
 * tag" chip with an add icon. Every other position shows its tag name, coloured green or grey by
 * its selected flag. getCount and getItem index the same list that is handed to the TagAdapter
 * superclass. The data of the last entry is never displayed, so the list needs an extra entry at
 * the end to stand for the add chip.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CollectTagFlowAdapter extends TagAdapter<FollowTag> {

    private LayoutInflater inflater;
    private List<FollowTag> mTags ;

    public CollectTagFlowAdapter(BaseActivity ac, List<FollowTag> datas) {
        super(datas);
        this.inflater = LayoutInflater.from(ac);
        mTags = datas;
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public FollowTag getItem(int position) {
        return mTags.get(position);
    }
    @Override
    public View getView(FlowLayout flowLayout, int position, FollowTag followTag) {
        TextView flowView = (TextView) inflater.inflate(R.layout.collect_tag_flow_item,
                flowLayout, false);
        // The last position is kept for the add chip. With three entries, positions 0 and 1 show
        // tag names, and position 2 shows the add text and icon and is never selected.
        if(position == getCount() - 1){
            flowView.setText("新建标签");
            flowView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_follow_add_tag,0,0,0);
            flowView.setSelected(false);
        }else{
            flowView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            // The selected state is set on the view as well as shown through the explicit colours
            // below.
            flowView.setSelected(followTag.isSelected());
            flowView.setText(followTag.getTagName());
            // Selected tags get green text and a green background tint, and unselected tags get
            // the unselect colours. The colour resources come from the R classes of several
            // modules.
            if(followTag.isSelected()){
                flowView.setTextColor(ContextCompat.getColor(flowLayout.getContext(), com.elvovel.app.picture.R.color.common_green_text));
                flowView.setBackgroundTintList(ColorStateList.valueOf
                        (ContextCompat.getColor(flowLayout.getContext(), R.color.common_green_bg)));
            }else{
                flowView.setTextColor(ContextCompat.getColor(flowLayout.getContext(), R.color.common_tag_unselect_text));
                flowView.setBackgroundTintList(ColorStateList.valueOf
                        (ContextCompat.getColor(flowLayout.getContext(), com.elvovel.app.nowcoderuilibrary.R.color.common_tag_unselect_bg)));
            }
        }
        return flowView;
    }

}
