/*
 * Base row for paged lists that also serves as a footer. An entry with a nonzero loading status
 * hides the item layout and shows a status text. Status 0 shows the item and hands drawing to the
 * subclass's renderItem. Status 1 reads as loading, and any other nonzero status reads as reload;
 * clicking reload switches the entry to 1 and posts ReloadMoreClockEvent to request more entries.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.clock.ReloadMoreClockEvent;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import org.greenrobot.eventbus.EventBus;

public abstract class CommonRecycleListHolder extends RecyclerView.ViewHolder {
    protected LinearLayout mItemLayout ;
    protected TextView mLoadTextView ; // "正在加载更多"和"重新加载"的Text

    public CommonRecycleListHolder(View view){
        super(view);
        mItemLayout = view.findViewById(R.id.item_layout);
        mLoadTextView = view.findViewById(R.id.text_loading_flag);
    }

    public void bindData(BaseActivity ac, final LoadingStatus obj){
        // Any nonzero status returns early, so renderItem is never called for footer entries.
        if(obj.getLoadingStatus() != 0){
            mItemLayout.setVisibility(View.GONE);
            mLoadTextView.setVisibility(View.VISIBLE);
            if(obj.getLoadingStatus() == 1){
                mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                // The empty listener replaces a reload listener that a recycled view may still
                // hold, so a loading footer cannot post a second reload.
                mLoadTextView.setOnClickListener(view -> {
                });
            }else{
                mLoadTextView.setText(ac.getResources().getString(R.string.reload));
                mLoadTextView.setOnClickListener(view -> {
                    mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                    // Setting status 1 on the shared entry makes a later rebind show the loading
                    // text instead of reload.
                    obj.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreClockEvent());
                });
            }
            return ;
        }
        // Both visibilities are reset because this view may be recycled from a footer row.
        mItemLayout.setVisibility(View.VISIBLE);
        mLoadTextView.setVisibility(View.GONE);
        renderItem(ac, obj);
    }

    protected abstract void renderItem(final BaseActivity ac, final LoadingStatus obj) ;
}
