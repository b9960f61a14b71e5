/*
 * Renders follow tags as chips in a FlowLayout, with an extra add chip in front. The count is the
 * list size plus one; position 0 is the add chip, and position n shows tag n−1. Colours switch
 * between day and night resources according to the night-mode preference. Selected tags are marked
 * with a check and a green outline, and others get a grey outline.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.utils.PrefUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FollowTagFlowAdapter extends TagAdapter<FollowTag> {
    private LayoutInflater inflater;
    private List<FollowTag> mTags ;

    private BaseActivity ac ;

    public FollowTagFlowAdapter(BaseActivity ac, List<FollowTag> datas) {
        super(datas);
        this.ac = ac ;
        this.inflater = LayoutInflater.from(ac);
        mTags = datas;
    }

    @Override
    public int getCount() {
        // The extra one is the add chip, so an empty list still shows one chip.
        return mTags.size()+1;
    }

    @Override
    public FollowTag getItem(int position) {
        // Position 0 gets a fresh empty FollowTag because the add chip has no data. The other
        // positions shift by one; for example, position 3 returns list index 2.
        if(position == 0){
            return new FollowTag();
        }
        return mTags.get(position - 1);
    }
    @Override
    public View getView(FlowLayout flowLayout, int position, FollowTag followTag) {
        TextView flowView = (TextView) inflater.inflate(R.layout.follow_tag_flow_item,
                flowLayout, false);

        // The preference is read on each call, so each chip uses the mode in force when it is
        // drawn.
        boolean isNightModel = PrefUtils.isNightMode();
        if(position == 0){
            flowView.setText("+ 添加标签");
            flowView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            flowView.setTextColor(ac.getResources().getColor(
                    isNightModel? R.color.font_night_title_black : R.color.white));
            flowView.setBackground(ac.getResources().getDrawable(R.drawable.button_rectangle_green_tag));
        }else{
            if(followTag.isSelected()){
                flowView.setText("✓"+followTag.getTagName());
                flowView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                flowView.setTextColor(ac.getResources().getColor(
                        isNightModel? R.color.font_night_green : R.color.font_green));
                flowView.setBackground(ac.getResources().getDrawable(R.drawable.button_rectangle_green_line_tag));
            }else{
                // A space takes the place of the check mark that selected tags carry.
                flowView.setText(" "+followTag.getTagName());
                flowView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                flowView.setTextColor(ac.getResources().getColor(
                        isNightModel? R.color.font_night_gray : R.color.font_gray));
                flowView.setBackground(ac.getResources().getDrawable(R.drawable.button_rectangle_gray_line_tag));
            }
        }
        return flowView;
    }

}
