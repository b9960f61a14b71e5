/*
 * RecyclerView adapter for the tags already chosen. It creates one DiscussTagSettingSelectHolder
 * per inflated row and passes each FollowTag to that holder's bindData. The list is read directly
 * on every call, so after changing it the caller must notify the adapter.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.question.FollowTag;

import java.util.List;

/**
 * 已选择的标签适配器
 */
public class DiscussTagSettingSelectAdapter extends RecyclerView.Adapter<DiscussTagSettingSelectHolder> {

    private BaseActivity ac;
    private List<FollowTag> tags;

    public DiscussTagSettingSelectAdapter(BaseActivity ac, List<FollowTag> tags) {
        this.ac = ac;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(DiscussTagSettingSelectHolder holder, int position) {
        // The position stays within 0 to getItemCount()-1 only while the list is not changed
        // without notifying the adapter.
        FollowTag tag = tags.get(position);
        holder.bindData(tag);
    }

    @Override
    public DiscussTagSettingSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing parent with false applies the parent's layout params without attaching, and
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.list_item_tag_setting_select_item, parent, false);

        return new DiscussTagSettingSelectHolder(view);
    }
}
