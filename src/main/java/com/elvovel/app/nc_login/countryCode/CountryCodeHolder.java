/*
 * Holds one country row's views and fills them from a CountryCodeInfo. bindData sets the name and
 * code text and installs a click handler. That handler records the choice through LoginUtils,
 * posts a CountryCodeEvent on the default EventBus, and finishes the hosting Activity.
 */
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
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public final class CountryCodeHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final TextView nameText;

    @NotNull
    private final TextView codeText;

    @NotNull
    private final RelativeLayout itemLayout;

    public CountryCodeHolder(@NotNull View convertView) {
        super(convertView);
        // All three ids must exist in the row layout, otherwise findViewById yields null despite
        // the annotations.
        nameText = convertView.findViewById(R.id.name_textview);
        codeText = convertView.findViewById(R.id.code_textview);
        itemLayout = convertView.findViewById(R.id.item_relative);
    }

    public final void bindData(@NotNull final Context context, @NotNull final CountryCodeInfo countryCodeVO) {
        nameText.setText(countryCodeVO.getName());
        codeText.setText(countryCodeVO.getCode());

        // Selecting a country stores it, notifies listeners and closes the picker.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The click goes to the autotrack injector before any app logic runs.
                ViewClickInjector.viewOnClick(null, it);
                // Stored before the event is posted, so a subscriber that reads the current
                // country while handling the event already sees this entry.
                LoginUtils.Companion.setCountryNow(countryCodeVO);
                EventBus.getDefault().post(new CountryCodeEvent(countryCodeVO));
                // Only an Activity context can be finished; with any other context the picker
                // stays open.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

    }

}
