/*
 * Sorts picker lists in place: folders by total item count with the largest first, and media by
 * date added with the newest first.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Collections;
import java.util.List;

public class LocalMediaSorter {
    public static void sortFolder(List<LocalMediaFolder> imageFolders) {
        Collections.sort(imageFolders, (lhs, rhs) -> {
            // A folder with null data is treated as equal to the other folder, so it gets no
            // count-based ordering.
            if (lhs.getData() == null || rhs.getData() == null) {
                return 0;
            }
            int lSize = lhs.getFolderTotalNum();
            int rSize = rhs.getFolderTotalNum();
            return Integer.compare(rSize, lSize);
        });
    }


    public static void sortLocalMediaAddedTime(List<LocalMedia> images) {
        Collections.sort(images, (o1, o2) -> {
            long l1 = o1.getDateAddedTime();
            long l2 = o2.getDateAddedTime();
            // Swapping the arguments gives descending order; for example, times 10 and 20 put 20
            // first.
            return Long.compare(l2, l1);
        });
    }
}
