/*
 * One-method interface taking a Context, a string and a key-value result callback for video
 * thumbnails.
 */
package unnamed;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import android.content.Context;

public interface ThumbnailListener {
    void onVideoThumbnail(Context context, String str, OnKeyValueResultCallbackListener callback);
}
