// Stand-in for the open-source licence list library (licence fragment): one library entry of the list.
package com.melvavio.licensefragment.model;

import android.content.Context;

public class LicenseInfo {
    public final String name;
    public final String licenseType;
    public final String year;
    public final String owner;

    public LicenseInfo(Context context, String name, String licenseType, String year, String owner) {
        this.name = name;
        this.licenseType = licenseType;
        this.year = year;
        this.owner = owner;
    }

    /** Title line, copyright line and licence name, as the list shows them. */
    public String toText() {
        return name + "\nCopyright (c) " + year + " " + owner + "\n" + licenseType;
    }
}
