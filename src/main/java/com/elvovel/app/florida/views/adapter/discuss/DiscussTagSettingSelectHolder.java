/*
 * Holds one row of a chosen tag, showing its name followed by a remove marker. A tap clears the
 * tag's selected flag and posts an empty TagSelectEvent. The holder does not refresh itself, so
 * rebuilding the lists is left to subscribers of that event.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.profile.TagSelectEvent;
import com.elvovel.app.florida.models.beans.question.FollowTag;

import org.greenrobot.eventbus.EventBus;

/**
 * 已经选择的标签
 */
public class DiscussTagSettingSelectHolder extends RecyclerView.ViewHolder {

    private TextView nameView;

    public DiscussTagSettingSelectHolder(View itemView) {
        super(itemView);

        nameView = (TextView) itemView.findViewById(R.id.tag_name_text);
    }

    public void bindData(FollowTag tag) {
        // A null tag leaves the row with the text and listener from its previous bind.
        if (tag == null) return;

        // The three spaces separate the name from the marker, e.g. a tag named Java shows as "Java
        // X".
        nameView.setText(tag.getTagName() + "   X");
        nameView.setOnClickListener(v -> {

            ViewClickInjector.viewOnClick(null, v);
            // 修改状态,移除选择
            tag.setSelected(false);

            EventBus.getDefault().post(new TagSelectEvent());
        });
    }

}
