/*
 * Styles one tag chip according to its selected flag and applies tap rules that keep the selection
 * consistent. The first list entry is treated as the catch-all. Deselecting the last selected tag
 * reselects that first entry, and picking any other unselected tag clears it. Picking the tag
 * named 全部 selects only tags with that name. After each tap the whole adapter redraws, and
 * TagSelectEvent tells listeners to read the new selection.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.profile.TagSelectEvent;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.utils.PrefUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注头部的标签holder
 */
public class ProfileFollowHeadTagHolder extends RecyclerView.ViewHolder {
    private TextView nameView;

    public ProfileFollowHeadTagHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tag_name_text);
    }

    /**
     * 绑定数据
     *
     * @param ac      activity
     * @param tag     tag数据
     * @param tags    所有数据
     * @param adapter adapter
     */
    public void bindData(final BaseActivity ac, final FollowTag tag, final List<FollowTag> tags,
                         final ProfileFollowHeadTagAdapter adapter) {

        // A null tag returns early, leaving the recycled row's previous text and listener in
        // place.
        if (tag == null) {
            return;
        }
        nameView.setText(tag.getTagName());
        // Night mode changes only the text colour; text size and background depend only on
        // selection.
        boolean isNightMode = PrefUtils.isNightMode();

        if (tag.isSelected()) {
            nameView.setText(tag.getTagName());
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nameView.setTextColor(ac.getResources().getColor(isNightMode ? R.color.font_night_title_black : R
                    .color.white));
            nameView.setBackground(ac.getResources().getDrawable(R.drawable.button_rectangle_green_tag));
        } else {
            nameView.setText(tag.getTagName());
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nameView.setTextColor(ac.getResources().getColor(isNightMode ? R.color.font_night_gray : R.color
                    .font_gray));
            nameView.setBackground(ac.getResources().getDrawable(R.drawable.button_rectangle_gray_line_tag));
        }

        nameView.setOnClickListener(v -> {
            //点击的已经选中，则表现为删除标签
            if (tag.isSelected()) {
                tag.setSelected(false);
                boolean isAllUnchecked = true;
                for (FollowTag tempTag : tags) {
                    if (tempTag.isSelected()) {
                        isAllUnchecked = false;
                        break;
                    }
                }
                // Relies on the list being non-empty and on its first entry being the catch-all
                // tag.
                tags.get(0).setSelected(isAllUnchecked);
            } else {
                //点击“全部”时只选中“全部”标签
                if (tag.getTagName().equals("全部")) {
                    for (FollowTag tempTags : tags) {
                        if (tempTags.getTagName().equalsIgnoreCase("全部")) {
                            tempTags.setSelected(true);
                        } else {
                            tempTags.setSelected(false);
                        }
                    }
                } else {
                    //全部失效，选择特别标签
                    tags.get(0).setSelected(false);
                    tag.setSelected(true);
                }
            }
            // Every row is redrawn because the tap may have changed other tags' flags, not only
            // this one.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new TagSelectEvent());
        });
    }
}
