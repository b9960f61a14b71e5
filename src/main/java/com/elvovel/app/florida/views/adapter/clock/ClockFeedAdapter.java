/*
 * Feeds a RecyclerView with clock-in rows. Every position inflates the same item layout and passes
 * its list entry and the activity to ClockFeedHolder.bindData, which chooses between a loading or
 * reload placeholder and a full clock record.
 */
package com.elvovel.app.florida.views.adapter.clock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

/**
 * 打卡用的adapter
 */
public class ClockFeedAdapter extends RecyclerView.Adapter<ClockFeedHolder> {
    /**
     * Keeps the caller's list object itself rather than a copy, so entries the caller adds or
     * changes show up on the next bind.
     */
    List<LoadingStatus> mList;
    private BaseActivity mAc;

    public ClockFeedAdapter(BaseActivity ac, List<LoadingStatus> list) {
        mList = list;
        mAc = ac;
    }

    @Override
    public void onBindViewHolder(ClockFeedHolder holder, int position) {
        holder.bindData(mAc, mList.get(position));
    }

    @Override
    public ClockFeedHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_clock_news_feed, parent, false);
        return new ClockFeedHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
