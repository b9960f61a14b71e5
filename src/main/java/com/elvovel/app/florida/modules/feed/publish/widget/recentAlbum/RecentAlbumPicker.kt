package com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.itemModel.RecentAlbumAdsItemModel
import com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum.itemModel.RecentAlbumItemModel

/**
 * 发布页的最近相册：横向列出相册里最新的几张照片，点一张即选中上传并从列表移除；
 * 列表首位是 AI 配图入口。没有相册权限或没有照片时不显示。
 */
class RecentAlbumPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class LocalPhoto(val localPath: String?)

    private var onAIImgGuideClick: (() -> Unit)? = null
    private var onLocalPhotoSelected: ((LocalPhoto) -> Unit)? = null
    private val photos = ArrayList<LocalPhoto>()

    private val mAdapter = SimpleCementAdapter().apply {
        setOnItemClickListener { _, _, _, itemModel ->
            when (itemModel) {
                is RecentAlbumAdsItemModel -> onAIImgGuideClick?.invoke()
                is RecentAlbumItemModel -> itemModel.localPhoto?.let { photo ->
                    photos.remove(photo)
                    updateList()
                    onLocalPhotoSelected?.invoke(photo)
                }
            }
        }
    }

    init {
        // Hidden until refresh() finds at least one photo.
        visibility = GONE
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = mAdapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnAIImgGuideClick(listener: () -> Unit) {
        onAIImgGuideClick = listener
    }

    fun setOnLocalPhotoSelected(listener: (LocalPhoto) -> Unit) {
        onLocalPhotoSelected = listener
    }

    fun validPermission(): Boolean {
        // From Android 13 (TIRAMISU), image access needs READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** 重新读取相册最新照片，有照片才展示 */
    fun refresh() {
        photos.clear()
        // Without permission the query is skipped and the picker ends up hidden.
        if (validPermission()) photos.addAll(queryRecentPhotos())
        updateList()
        // Only the photos decide visibility; the AI entry alone never shows the bar.
        visibility = if (photos.isEmpty()) GONE else VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun albumPhotoCount(): Int = photos.size

    private fun updateList() {
        // The AI image entry is always first, ahead of the photos.
        mAdapter.updateDataList(listOf(RecentAlbumAdsItemModel()) + photos.map { RecentAlbumItemModel(it) })
    }

    private fun queryRecentPhotos(): List<LocalPhoto> {
        val result = ArrayList<LocalPhoto>()
        // Newest first by DATE_ADDED. A null cursor leaves the result empty.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (result.size < MAX_PHOTO_COUNT && cursor.moveToNext()) {
                // Null or empty paths are skipped, so fewer than MAX_PHOTO_COUNT may come back
                // even when more images exist.
                cursor.getString(0)?.takeIf { it.isNotEmpty() }?.let { result.add(LocalPhoto(it)) }
            }
        }
        return result
    }

    companion object {
        private const val MAX_PHOTO_COUNT = 20
    }
}
