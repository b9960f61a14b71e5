package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Implementations get the picked media and report the processed list through the listener.
 */
@Deprecated
public interface MediaCompressor {

    void onStartCompress(Context context, ArrayList<LocalMedia> sources, ResultCallback3<ArrayList<LocalMedia>> listener);
}
