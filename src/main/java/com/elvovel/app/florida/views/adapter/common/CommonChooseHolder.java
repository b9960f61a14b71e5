/*
 * Shows one choice row, with the check image visible only while the item is selected. On click it
 * applies single- or multi-select rules by changing the selected flags across the whole shared
 * list. It then posts an EventBus event: ChooseEvent carrying the item in single mode, and
 * RefreshRenderChooseEvent in multi mode. Only this row's check image is updated here, so other
 * rows show their new state only when they are bound again.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.ChooseEvent;
import com.elvovel.app.florida.event.common.RefreshRenderChooseEvent;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonChooseHolder extends RecyclerView.ViewHolder {
    private ImageView mChooseImageView ;
    private TextView mChooseNameTextView ;
    private RelativeLayout mChooseLayout ;

    public CommonChooseHolder(View view){
        super(view);
        mChooseImageView = view.findViewById(R.id.choose_select);
        mChooseNameTextView = view.findViewById(R.id.choose_name_tv);
        mChooseLayout = view.findViewById(R.id.choose_item_relative);
    }
    /**
     * Entries are cast to ChooseItem, so any other LoadingStatus in the list throws
     * ClassCastException on bind or click.
     */
    public void bindData(final BaseActivity ac , final List<LoadingStatus> list , final int position , final boolean isMulti){
        final ChooseItem item = (ChooseItem)list.get(position);
        if(item.isSelected()){
            mChooseImageView.setVisibility(View.VISIBLE);
        }else{
            mChooseImageView.setVisibility(View.GONE);
        }
        mChooseNameTextView.setText(item.getName());
        mChooseLayout.setOnClickListener(v -> {
            // In multi mode an item of type 1 is exclusive: picking it clears every item, and
            // picking any other type clears only type-1 items. For example, with A (type 1)
            // selected, clicking B (type 2) deselects A and selects B. Clicking A then deselects B
            // and selects A.
            if(isMulti){
                if(item.getType() == 1){
                    for(LoadingStatus loadingStatus : list){
                        ChooseItem chooseItem = (ChooseItem) loadingStatus;
                        chooseItem.setSelected(false);
                    }
                }else{
                    for(LoadingStatus loadingStatus : list){
                        ChooseItem chooseItem = (ChooseItem) loadingStatus;
                        if(chooseItem.getType() == 1){
                            chooseItem.setSelected(false);
                        }
                    }
                }
                // The toggle runs after the clearing. A selected type-1 item that is clicked is
                // first cleared and then toggled back on, so it stays selected. A selected item of
                // another type becomes unselected.
                item.setSelected(!item.isSelected());
                if(item.isSelected()){
                    mChooseImageView.setVisibility(View.VISIBLE);
                }else{
                    mChooseImageView.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new RefreshRenderChooseEvent());
            }else{
                // Single mode clears every item and then selects this one. Clicking an already
                // selected row therefore keeps it selected and posts ChooseEvent again.
                for(LoadingStatus loadingStatus : list){
                    ChooseItem chooseItem = (ChooseItem) loadingStatus;
                    chooseItem.setSelected(false);
                }
                mChooseImageView.setVisibility(View.VISIBLE);
                item.setSelected(true);
                EventBus.getDefault().post(new ChooseEvent(item));
            }
        });
    }
}
