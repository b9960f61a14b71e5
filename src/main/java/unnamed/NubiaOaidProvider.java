/*
 * Supplies an OAID read from a device content provider. getOAID acquires a client for the provider
 * URI, calls its getOAID method and releases the client. A returned bundle with code 0 becomes an
 * IdResult holding the "id" string.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

public final class NubiaOaidProvider implements IdSupplier{

    @Override
    public boolean isSupported(final Context context) {
        // True only from API 29 upward.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    @Override
    public IdSupplier.IdResult getOAID(final Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ContentProviderClient client =context.getContentResolver().acquireContentProviderClient(uri);
            // A null client means the provider is absent, and no result is returned.
            if(client == null) return null;
            BaseBundle bundle = client.call("getOAID", null, null);
            if(sdkInt >= Build.VERSION_CODES.N){
                client.release();
            }else {
                client.release();
            }
            if(bundle == null) return null;
            // A missing code reads as -1 and counts as failure; a non-empty message is logged
            // before returning null.
            if(bundle.getInt("code",-1) == 0) {
                IdSupplier.IdResult result = new IdSupplier.IdResult();
                result.oaid = bundle.getString("id");
                return result;
            }else {
                String msg = bundle.getString("message");
                if(!TextUtils.isEmpty(msg)){
                   LogUtils.e(msg);
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from acquiring or calling the provider is printed and also yields
            // null.
            return null;
        }
    }
}
