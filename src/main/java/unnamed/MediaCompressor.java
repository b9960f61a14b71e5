/*
 * Deprecated callback contract: compress the given LocalMedia list for a context and hand the
 * result to the listener.
 */
package unnamed;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

@Deprecated
public interface MediaCompressor {

    void onStartCompress(Context context, ArrayList<LocalMedia> sources, OnCallbackListener<ArrayList<LocalMedia>> listener);
}
