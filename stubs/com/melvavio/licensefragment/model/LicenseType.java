// Stand-in for the open-source licence list library (licence fragment): the licence names a custom entry can carry.
package com.melvavio.licensefragment.model;

public final class LicenseType {
    public static final String APACHE_LICENSE_20 = "Apache License 2.0";
    public static final String MIT_LICENSE = "MIT License";
    public static final String BSD_2_CLAUSE = "BSD 2-Clause License";
    public static final String BSD_3_CLAUSE = "BSD 3-Clause License";

    private LicenseType() {
    }
}
