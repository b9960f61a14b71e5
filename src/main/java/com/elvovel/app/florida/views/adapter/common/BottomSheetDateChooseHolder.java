/*
 * Holds one bottom-sheet row: the constructor looks up the row's views once, and bindData writes a
 * long value into the text view as its decimal string, so 42 shows as "42".
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;

public class BottomSheetDateChooseHolder extends RecyclerView.ViewHolder {
    private LinearLayout mItemLayout  ;
    private TextView mValueTextView ;


    public BottomSheetDateChooseHolder(View view){
        super(view);
        mItemLayout = view.findViewById(R.id.item_layout);
        mValueTextView = view.findViewById(R.id.value_text_view);
    }

    public void bindData(long value){
        mValueTextView.setText(value+"");
    }

}
