/*
 * Callback that receives an int and the LocalMediaFolder of a clicked folder item.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface OnFolderItemClickListener {
    void onItemClick(int i, LocalMediaFolder localMediaFolder);
}
