/*
 * Supplies two independent identifier strings that persist across calls, stored in the "UTCommon"
 * shared preferences under "_ie" and "_is". Each getter first tries to read and Base64-decode its
 * stored value. If the value is absent, empty or fails to decode, the getter makes a fresh random
 * value with getUniqueID and writes it back Base64-encoded. With a null context nothing is read or
 * written, so each such call returns a new value.
 */
package unnamed;

import android.util.Base64;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class DeviceIds {

    /**
     * One generator shared by every getUniqueID call, so two ids made in the same second and
     * nanosecond tick still differ by their random bytes.
     */
    private final static Random sRandom = new Random();

    /**
     * 获取唯一序列号
     */
    public static String getImei(Context context) {
        String imei = null;
        if (context != null) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                String stored = preferences.getString("_ie", "");

                if (!TextUtils.isEmpty(stored)) {
                    // Flag 2 is Base64.NO_WRAP, matching the encode below. Malformed Base64
                    // throws, is swallowed by the catch, and the method falls through to make a
                    // new id.
                    imei = new String(Base64.decode(stored.getBytes(), 2), "UTF-8");
                    if (!TextUtils.isEmpty(imei)) {
                        return imei;
                    }
                }
            } catch (Exception e) {
            }
        }

        // Reached when the context is null, nothing is stored, or the stored value decoded to an
        // empty string.
        if (TextUtils.isEmpty(imei)) {
            imei = getUniqueID();
        }


        if (context != null) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE).edit();
                // Stores the Base64 of the UTF-8 bytes, which the read above reverses. commit
                // writes synchronously; its boolean result is not checked, so the new id is
                // returned even if it was not saved.
                editor.putString("_ie", new String(Base64.encode(imei.getBytes("UTF-8"), 2)));
                editor.commit();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        return imei;
    }

    /**
     * * 获取唯一标识id
     */
    public static String getImsi(Context context) {
        // Same steps as getImei but under key "_is", so the two ids are generated and stored
        // separately and normally differ.
        String imsi = null;
        if (context != null) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                String stored = preferences.getString("_is", "");
                 if (!TextUtils.isEmpty(stored)) {
                    imsi = new String(Base64.decode(stored.getBytes(),2), "UTF-8");
                    if (!TextUtils.isEmpty(imsi)) {
                        return imsi;
                    }
                }
            } catch (Exception e) {
            }
        }

        if (TextUtils.isEmpty(imsi)) {
            imsi = getUniqueID();
        }


        if (context != null) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE).edit();
                editor.putString("_is", new String(Base64.encode(imsi.getBytes("UTF-8"),2)));
                editor.commit();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return imsi;
    }

    /**
     * 生成uuid
     */
    public final static String getUniqueID() {
        // The 16 bytes are built from whole seconds cut to an int, the low 32 bits of nanoTime and
        // two random ints. They are not read from the device.
        final int secsSinceEpoch = (int) (System.currentTimeMillis() / 1000);
        final int processId = (int) System.nanoTime();
        final int counterValue = sRandom.nextInt();
        final int randomValue = sRandom.nextInt();

        final byte[] b3 = IntBytes.getBytes(secsSinceEpoch);
        final byte[] b2 = IntBytes.getBytes(processId);
        final byte[] b1 = IntBytes.getBytes(counterValue);
        final byte[] b0 = IntBytes.getBytes(randomValue);


        // Layout: bytes 0-3 come from seconds, 4-7 from nanoTime, 8-11 and 12-15 from the two
        // random ints. Only the first four bytes of each IntBytes result are copied.
        final byte[] merge = new byte[16];
        System.arraycopy(b3, 0, merge, 0, 4);
        System.arraycopy(b2, 0, merge, 4, 4);
        System.arraycopy(b1, 0, merge, 8, 4);
        System.arraycopy(b0, 0, merge, 12, 4);
        // 16 bytes encode to 24 characters: five full 3-byte groups give 20, and the last byte
        // gives 2 more plus "==" padding. There are no line breaks (NO_WRAP).
        return Base64.encodeToString(merge, 2);
    }

}
