// Stand-in for the Tencent QQ open SDK: the privacy-consent switch (nothing to switch on here).
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
