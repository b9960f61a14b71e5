package unnamed

import androidx.fragment.app.FragmentActivity
import com.elvovel.app.picture.SelectPictureType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Lets the user take a photo or pick up to count pictures from the album; onSelected gets their paths. */
object PictureSelectHelper {

    /** "camera" takes a photo, "album" picks from the album; anything else leaves the choice open (album). */
    fun convertSelectType(source: String?): SelectPictureType? = when (source) {
        "camera" -> SelectPictureType.CAMERA
        "album" -> SelectPictureType.ALBUM
        else -> null
    }

    /** allowsEditing asks for a crop step; no crop engine is set up, so pictures come back as picked. */
    fun selectPicture(
        activity: FragmentActivity,
        count: Int,
        source: SelectPictureType? = null,
        allowsEditing: Boolean = false,
        onSelected: (List<String>) -> Unit
    ) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Media without an available path are dropped, so the list can be shorter than the
                // picks; a null result gives an empty list.
                onSelected(result.orEmpty().mapNotNull { it.availablePath })
            }

            // On cancel nothing is called, so onSelected never hears of it.
            override fun onCancel() {}
        }
        // The camera path ignores count and allowsEditing; any other source opens the album capped
        // at count.
        if (source == SelectPictureType.CAMERA) {
            PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(listener)
        } else {
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.Companion.createGlideEngine())
                .setMaxSelectNum(count)
                .forResult(listener)
        }
    }
}
