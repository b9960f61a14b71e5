/*
 * Shows one string in a row, and on tap posts a SelectEvent carrying that string on the default
 * EventBus for whichever listener handles the selection.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.common.SelectEvent;

import org.greenrobot.eventbus.EventBus;

public class CompanyInputHolder extends RecyclerView.ViewHolder {
    private TextView mCompanyTextView ;
    private RelativeLayout mLayout ;

    public CompanyInputHolder(View view){
        super(view);
        mCompanyTextView = view.findViewById(R.id.company_textview);
        mLayout = view.findViewById(R.id.item_relative);
    }

    public void bindData(final BaseActivity ac , final String company){
        mCompanyTextView.setText(company);
        // A new listener is set on each bind and captures the string bound now, so a recycled
        // holder always reports its current row.
        mLayout.setOnClickListener(v -> {
            EventBus.getDefault().post(new SelectEvent(company));
        });
    }
}
