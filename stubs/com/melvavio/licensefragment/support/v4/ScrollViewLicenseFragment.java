// Stand-in for the open-source licence list library (licence fragment): shows the custom entries as text in a scroll view.
// The library's built-in entries (the integer codes) carry licence texts this stand-in does not hold, so they are not shown.
package com.melvavio.licensefragment.support.v4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvavio.licensefragment.model.LicenseInfo;

import java.util.ArrayList;

public class ScrollViewLicenseFragment extends LicenseFragmentBase {

    public static ScrollViewLicenseFragment newInstance(ArrayList<Integer> licenseIds) {
        ScrollViewLicenseFragment fragment = new ScrollViewLicenseFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList("license_ids", licenseIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        TextView text = new TextView(inflater.getContext());
        text.setPadding(pad, pad, pad, pad);
        StringBuilder sb = new StringBuilder();
        for (LicenseInfo info : customLicenses) {
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(info.toText());
        }
        text.setText(sb);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(text);
        return scrollView;
    }
}
