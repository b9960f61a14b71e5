/*
 * Shows the selectable tag strip on the follow page. Every bind passes the holder the whole tag
 * list and this adapter, because tapping one tag can change the selection of others, and the
 * holder then refreshes all rows itself. The list is shared rather than copied, so selection flags
 * set by holders are visible to whoever built the adapter.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.question.FollowTag;

import java.util.List;

/**
 * 关注页的标签选择adapter
 */
public class ProfileFollowHeadTagAdapter extends RecyclerView.Adapter<ProfileFollowHeadTagHolder> {
    private BaseActivity ac;
    private List<FollowTag> tags;

    public ProfileFollowHeadTagAdapter(BaseActivity ac, List<FollowTag> tags) {
        this.ac = ac;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        // The tag list must be non-null because its size is read directly.
        return tags.size();
    }

    @Override
    public void onBindViewHolder(ProfileFollowHeadTagHolder holder, int position) {
        FollowTag tag = tags.get(position);
        // Passing the full list and this adapter lets the holder's tap handler change other tags'
        // flags and redraw every row.
        holder.bindData(ac, tag, tags, this);
    }

    @Override
    public ProfileFollowHeadTagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_profile_follow_tag,
                parent, false);
        return new ProfileFollowHeadTagHolder(view);
    }
}
