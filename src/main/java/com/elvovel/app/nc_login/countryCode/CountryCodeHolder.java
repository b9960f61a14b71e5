package com.elvovel.app.nc_login.countryCode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo;
import com.elvovel.app.nc_login.R;
import com.elvovel.app.nc_login.loginUtils.LoginUtils;

import unnamed.CountryCodeEvent;
import unnamed.EventBus;
import unnamed.NonNull2;

/**
 * Row for one country. A click on it picks that country.
 */
public final class CountryCodeHolder extends RecyclerView.ViewHolder {

    @NonNull2
    private final TextView nameText;

    @NonNull2
    private final TextView codeText;

    @NonNull2
    private final RelativeLayout itemLayout;

    public CountryCodeHolder(@NonNull2 View convertView) {
        super(convertView);
        nameText = convertView.findViewById(R.id.name_textview);
        codeText = convertView.findViewById(R.id.code_textview);
        itemLayout = convertView.findViewById(R.id.item_relative);
    }

    public final void bindData(@NonNull2 final Context context, @NonNull2 final CountryCodeInfo countryCodeVO) {
        nameText.setText(countryCodeVO.getName());
        codeText.setText(countryCodeVO.getCode());

        // Selecting a country stores it, notifies listeners and closes the picker.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reports the click to GrowingIO autotrack before the app logic runs.
                ViewClickInjector.viewOnClick(null, it);
                LoginUtils.Companion.setCountryNow(countryCodeVO);
                EventBus.getDefault().post(new CountryCodeEvent(countryCodeVO));
                // When the context isn't an Activity, the country is still stored and posted but
                // nothing closes.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

    }

}
