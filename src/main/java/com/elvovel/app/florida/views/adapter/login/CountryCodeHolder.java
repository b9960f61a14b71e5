/*
 * Fills one country row with name and code and turns a tap into a selection result. The tap posts
 * a CountryCodeEvent carrying that country on the default EventBus, then finishes the hosting
 * activity, so the picker closes after subscribers have been handed the choice.
 */
package com.elvovel.app.florida.views.adapter.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.login.CountryCodeVO;
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo;

import unnamed.CountryCodeEvent;
import org.greenrobot.eventbus.EventBus;

public class CountryCodeHolder extends RecyclerView.ViewHolder {

    private TextView mNameView;
    private TextView mCodeView;
    private RelativeLayout mItemLayout;

    public CountryCodeHolder(View itemView) {
        super(itemView);
        mNameView = itemView.findViewById(R.id.name_textview);
        mCodeView = itemView.findViewById(R.id.code_textview);
        mItemLayout = itemView.findViewById(R.id.item_relative);
    }

    public void bindData(BaseActivity ac, CountryCodeVO countryCodeVO) {
        mNameView.setText(countryCodeVO.getName());
        mCodeView.setText(countryCodeVO.getCode());
        // The listener is replaced on every bind, so a recycled row always reports the country it
        // currently shows.
        mItemLayout.setOnClickListener(v -> {
                // CountryCodeInfo is built with the code first and the name second, the reverse of
                // the display order above.
                EventBus.getDefault().post(new CountryCodeEvent(new CountryCodeInfo(countryCodeVO.getCode(), countryCodeVO.getName())));
                // Finishing comes after the post so the event is already sent when the picker
                // screen closes.
                ac.finish();
        });

    }
}
