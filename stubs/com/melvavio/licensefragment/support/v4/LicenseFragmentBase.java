// Stand-in for the open-source licence list library (licence fragment): the fragment base that holds the entries to show.
package com.melvavio.licensefragment.support.v4;

import androidx.fragment.app.Fragment;

import com.melvavio.licensefragment.model.LicenseInfo;

import java.util.ArrayList;

public abstract class LicenseFragmentBase extends Fragment {
    protected final ArrayList<LicenseInfo> customLicenses = new ArrayList<>();

    public void addCustomLicense(ArrayList<LicenseInfo> licenses) {
        if (licenses != null) {
            customLicenses.addAll(licenses);
        }
    }
}
