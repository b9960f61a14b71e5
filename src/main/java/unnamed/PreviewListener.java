/*
 * Callback that opens a preview of LocalMedia items, receiving a Context plus page, total, query,
 * flag and original-image details.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface PreviewListener {

    void onPreview(Context context, int type, int bucketId, int page, long total, String query, boolean flag, ArrayList<LocalMedia> localMedia, boolean isOriginal);
}
