/*
 * Shows a config's pictures in a three-column RecyclerView grid inside a padded FrameLayout.
 * setData stores the config, wires the list once, then passes the pictures and maxShow to
 * PicturesAdapter. The adapter caps how many cells appear, lays four pictures out as two rows of
 * two, and labels the last capped cell with the hidden count. It loads bitmaps off the bind call
 * and posts them back on the main thread, cropping very long images to a square. Clicks reach the
 * config callbacks: clickCallback gets a picture and its index, and clickMoreCallback handles the
 * count label and short taps on the list.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView.NCPictureDisplayViewConfig
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView.NCPictureDisplayViewConfig.Image
import com.elvovel.app.nowcoderuilibrary.CardUnit.Utils.CardPictureUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcPictureDisplayViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.BitmapUtils
import unnamed.ConfigBindable
import unnamed.DividerConfig
import kotlin.math.abs
import kotlin.math.min

class NCPicturesDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ConfigBindable<NCPictureDisplayViewConfig> {

    /**
     * Starts as an empty default config, so callbacks read through config? are simply absent until
     * setData replaces it.
     */
    override var config : NCPictureDisplayViewConfig? = NCPictureDisplayViewConfig()
    private var initialized = false
    /**
     * Coordinates of the last ACTION_DOWN on the list, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    private val binding: LayoutNcPictureDisplayViewBinding

    private val decoration: Decoration by lazy {
        Decoration(context)
    }

    private val singleLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
                context, 1
        )
    }

    private val multiLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
                context, 3
        )
    }

    /**
     * Width matches the parent and height wraps the grid, with 12dp side padding, 8dp top padding
     * and no bottom padding; the binding inflates its layout directly into this view.
     */
    init {
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        setPadding(
                DensityUtils.dp2px(context, 12f),
                DensityUtils.dp2px(context, 8f),
                DensityUtils.dp2px(
                        context, 12f
                ),
                0
        )

        binding = LayoutNcPictureDisplayViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Spaces a three-column grid by adapter position: column 0 gets 4dp on its right, column 2
     * gets 4dp on its left, and the middle column gets 2dp on each side. Rows other than the last
     * get 8dp below them; nothing is added when isSingle is true.
     */
    class Decoration(val context: Context) : RecyclerView.ItemDecoration() {

        var isSingle = false

        private val spacing = DensityUtils.dp2px(context, 4f)

        private val smallSpacing = DensityUtils.dp2px(context, 2f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            val adapter = parent.adapter ?: return

            if (isSingle) {
                // nothing
            } else {
                val position = parent.getChildAdapterPosition(view)
                // A view without an adapter position gives -1, and -1 % 3 is -1 in Kotlin, so it
                // falls into the middle-column branch.
                when (position % 3) {
                    0 -> {
                        outRect.right = spacing
                    }
                    2 -> {
                        outRect.left = spacing
                    }
                    else -> {
                        outRect.left = smallSpacing
                        outRect.right = smallSpacing
                    }
                }

                // Row of this item against the index of the last row. With 5 items the last row is
                // (5-1)/3 = 1, so only row 0 gets bottom spacing; with 3 items the last row is 0
                // and no row does.
                if (position / 3 < (adapter.itemCount - 1) / 3) {
                    outRect.bottom = 2 * spacing
                }
            }
        }
    }

    /**
     * pictures is the full list and maxShow caps how many cells the adapter shows; a null callback
     * leaves the matching views non-clickable.
     */
    data class NCPictureDisplayViewConfig(
            val pictures: ArrayList<Image> = ArrayList(),
            val maxShow: Int = 3,
            val clickCallback: ((Image, Int, View?) -> Unit)? = null,
            val clickMoreCallback: (() -> Unit)? = null
    ) : DividerConfig {

        /**
         * Declared width and height can be zero when unknown; validSize reports whether both are
         * positive, and only then is a layout size applied before the bitmap loads.
         */
        data class Image(
            val alt: String = "",
            val height: Int = 0,
            val src: String = "",
            val width: Int = 0,
            val scaleType: ImageView.ScaleType? = null,
            val ratio: RatioConfig? = null
        ) : Parcelable {

            fun validSize(): Boolean {
                return height > 0 && width > 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(alt)
                dest.writeInt(height)
                dest.writeString(src)
                dest.writeInt(width)
                // Each nullable field is written as an int flag, 0 for null and 1 for present,
                // followed by the value; createFromParcel reads in the same order, so the two
                // methods must change together.
                if (scaleType == null) {
                    dest.writeInt(0)
                }else {
                    dest.writeInt(1)
                    // The scale type is stored by enum name and restored with ScaleType.valueOf.
                    dest.writeString(scaleType.name)
                }
                if (ratio == null) {
                    dest.writeInt(0)
                }else {
                    dest.writeInt(1)
                    ratio.writeToParcel(dest,flags)
                }
            }
            override fun describeContents(): Int {
               return 0
            }

            companion object CREATOR : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    // alt and src are asserted non-null because writeToParcel always writes a
                    // String for them.
                    return Image(
                        alt = parcel.readString()!!,
                            height =  parcel.readInt(),
                            src =  parcel.readString()!!,
                            width =parcel.readInt(),
                            scaleType = if (parcel.readInt() == 0) null else ImageView.ScaleType.valueOf(parcel.readString()!!),
                            ratio = if (parcel.readInt() == 0) null else RatioConfig.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Image?> {
                   return arrayOfNulls(size)
                }
            }
            /**
             * Written as two floats, vertical then horizontal, and read back in that order; it is
             * passed through to CardPictureUtils.calSingleSize as the display ratio.
             */
            data class RatioConfig(
                val vertical: Float = 0f,
                val horizontal: Float = 0f

            ) : Parcelable{
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeFloat(vertical)
                    dest.writeFloat(horizontal)
                }
                override fun describeContents(): Int {
                    return 0
                }
                companion object CREATOR : Parcelable.Creator<RatioConfig> {
                    override fun createFromParcel(parcel: Parcel): RatioConfig {
                        return RatioConfig(
                        vertical = parcel.readFloat(),
                        horizontal = parcel.readFloat()
                        )
                    }

                    override fun newArray(size: Int): Array<RatioConfig?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    private val adapter: PicturesAdapter by lazy {
        PicturesAdapter(context)
    }

    inner class PicturesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Initial capacity of 9 only presizes the list; updateData can store any number of
         * pictures.
         */
        private val items = ArrayList<Image>(9)

        private var maxShow = 3

        /**
         * One lazily built divider-colored drawable is shared by every holder as the placeholder
         * shown until a bitmap arrives.
         */
        private val placeholderDrawable: Drawable by lazy {
            ColorDrawable(
                ResourcesCompat.getColor(
                    context.resources, R.color.standard_divider, null
                )
            )
        }

        /**
         * The holder's tag records which src it expects. A recycled holder rebound to another
         * picture gets a new tag, so a late result for the old src is dropped rather than shown in
         * the wrong cell.
         */
        private fun displayImage(src: String, holder: PictureViewHolder) {
            holder.imageView.tag = src
            ApplicationScope.scope.launch {
                val bitmap = BitmapUtils.getBitmapByPath(src, context)
                bitmap?.let {
                    // Views are touched only on the main thread. A null bitmap from the loader
                    // leaves the placeholder in place.
                    withContext(Dispatchers.Main) {
                        if (holder.imageView.tag != src) return@withContext
                        // Long means one side is more than twice the other, for example 300x900,
                        // because 900 > 600.
                        if (bitmap.height > bitmap.width * 2 || bitmap.width > bitmap.height * 2) {
                            // 大于2倍或者小于0.5倍，需要切成一张正方形图片
                            holder.longImageTextView.visibility = View.VISIBLE
                            val mResizeBitmap = BitmapUtils.resizeBitmap(
                                    bitmap, bitmap.height > bitmap.width * 2, holder.imageView.width
                            )
                            // The square's side is the short side of the resized bitmap: its width
                            // for a tall image, its height for a wide one.
                            val side = if (bitmap.height > bitmap.width * 2) mResizeBitmap.width else mResizeBitmap.height
                            val resultBitmap: Bitmap
                            // A lone picture is cropped around the center of its long side, and
                            // pictures in a grid are cropped from the top-left. For a resized
                            // 200x600 tall bitmap, side is 200, so the lone crop starts at y =
                            // (600-200)/2 = 200 and the grid crop at y = 0.
                            if (items.size == 1) {
                                resultBitmap = Bitmap.createBitmap(
                                        mResizeBitmap, if (bitmap.height > bitmap.width * 2) 0 else (mResizeBitmap.width - side) / 2,
                                        if (bitmap.height > bitmap.width * 2) (mResizeBitmap.height - side) / 2 else 0, side,
                                        side
                                )
                            } else {
                                resultBitmap = Bitmap.createBitmap(
                                        mResizeBitmap, 0, 0, side, side
                                )
                            }
                            holder.imageView.setImageBitmap(resultBitmap)
                        } else {
                            holder.longImageTextView.visibility = View.GONE
                            // Images that are not long are resized along their shorter fit: wide
                            // ones against the view height and others against the view width.
                            if (bitmap.width > bitmap.height)
                                holder.imageView.setImageBitmap(
                                    BitmapUtils.resizeBitmap(bitmap, false, holder.imageView.height)
                                )
                            else
                                holder.imageView.setImageBitmap(
                                    BitmapUtils.resizeBitmap(bitmap, true, holder.imageView.width)
                                )
                        }

                    }
                }
            }
        }

        /**
         * Posting to the outer view delays the work until after layout, so the parent width read
         * in layoutSingleImage is measured.
         */
        private fun displaySingleImage(image: Image, holder: PictureLongViewHolder) {
            this@NCPicturesDisplayView.post {
                layoutSingleImage(holder, image, this, this@NCPicturesDisplayView)
            }
        }

        /**
         * Sizes the card twice, first from the declared image size and again from the loaded
         * bitmap's real size. The layout is reapplied only when the second result differs from the
         * first, which limits relayout when the declared size is right.
         */
        private fun layoutSingleImage(holder: PictureLongViewHolder, image: Image, adapter: PicturesAdapter, view: NCPicturesDisplayView) {
            // Without a parent there is no width to size against, so nothing is laid out or
            // loaded.
            val parentView: View = (holder.rootView.parent as? View) ?: return
            // Available width is the parent's width minus its horizontal padding.
            val parentViewWidth = parentView.width - parentView.paddingLeft - parentView.paddingRight
            val imageWidth = image.width
            val imageHeight = image.height
            val displayRatio = image.ratio
            val spacingPx = DensityUtils.dp2px(DEFAULT_SPACING_DP, context)
            val sizePreCalResult: CardPictureUtils.ImgCalculateResult = CardPictureUtils.calSingleSize(
                parentViewWidth,
                imageHeight,
                imageWidth,
                spacingPx,
                displayRatio
            )
            if (image.validSize()) {
                adapter.applyLayoutSize(holder, sizePreCalResult)
            }
            ApplicationScope.scope.launch {
                val bitmap = BitmapUtils.getBitmapByPath(image.src, context)
                bitmap?.let {
                    withContext(Dispatchers.Main) {
                        val calResult = CardPictureUtils.calSingleSize(
                            parentViewWidth,
                            it.height,
                            it.width,
                            spacingPx,
                            displayRatio
                        )
                        if (calResult != sizePreCalResult) {
                            Logger.logD("NCPicturesDisplayView", "calResult != sizePreCalResult -> ${image.src}")
                            adapter.applyLayoutSize(holder, calResult)
                        } else {
                            Logger.logD("NCPicturesDisplayView", "calResult == sizePreCalResult")
                        }

                        // When calSingleSize reports showTop, the bitmap is passed with the card's
                        // current layout width and height to resizeMinHeightBitmap; otherwise it
                        // is shown as loaded.
                        val bitmapResult = if (calResult.showTop) BitmapUtils.resizeMinHeightBitmap(
                            it,
                            holder.rootView.layoutParams.width,
                            holder.rootView.layoutParams.height
                        ) else it
                        image.scaleType?.let {
                            holder.imageView.scaleType = it
                        }
                        view.logBitmapSize(bitmapResult, "single")
                        holder.imageView.setImageBitmap(bitmapResult)
                    }
                }
            }
        }

        /**
         * Invalid results leave the layout params and the long-image label untouched. Float sizes
         * are truncated by toInt.
         */
        private fun applyLayoutSize(holder: PictureLongViewHolder, result: CardPictureUtils.ImgCalculateResult) {
            if (!result.isValid()) {
                return
            }
            holder.rootView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = result.calWith.toInt()
                height = result.calHeight.toInt()
            }
            holder.longImageTextView.isVisible = result.showLongPic
        }


        /**
         * Four pictures with maxShow above 3 need five cells, because a blank cell fills the third
         * column and pushes pictures 3 and 4 onto the second row. Otherwise the count is capped,
         * so 7 pictures with maxShow 3 show 3 cells.
         */
        override fun getItemCount(): Int {
            return if (items.size == 4 && maxShow > 3)
                items.size + 1
            else
                min(items.size, maxShow)
        }

        override fun getItemViewType(position: Int): Int {
            return TYPE_PICTURE
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PictureViewHolder -> {
                    if (holder.imageView.visibility != View.VISIBLE) {
                        holder.imageView.visibility = View.VISIBLE
                    }

                    // Resetting the image and tag first means a hidden cell, or a cell whose load
                    // fails, shows no stale picture from its earlier binding.
                    holder.imageView.setImageDrawable(placeholderDrawable)
                    holder.imageView.tag = null
                    // In the four-picture layout, cells 0 and 1 show pictures 0 and 1, cell 2 is
                    // hidden, and cells 3 and 4 show pictures 2 and 3.
                    if (items.size == 4 && maxShow > 3) {
                        when {
                            position < 2 -> {
                                displayImage(items[position].src, holder)
                            }
                            position == 2 -> {
                                holder.imageView.visibility = View.GONE
                            }
                            else -> {
                                displayImage(items[position - 1].src, holder)
                            }
                        }
                    } else {
                        displayImage(items[position].src, holder)
                    }

                    // The count label goes on the last capped cell only when pictures were cut
                    // off; with 7 pictures and maxShow 3, cell 2 shows "+4".
                    if (position == (maxShow - 1) && maxShow < items.size) {
                        holder.moreTextView.apply {
                            visibility = View.VISIBLE
                            text = "+${items.size - maxShow}"
                            // The label is clickable only when clickMoreCallback exists, and the
                            // holder's onClick routes it by view id.
                            if (config?.clickMoreCallback != null) {
                                isClickable = true
                                setOnClickListener(holder)
                            } else {
                                isClickable = false
                                isLongClickable = false
                            }
                        }

                        holder.moreTextView.visibility = View.VISIBLE
                        holder.moreTextView.text = "+${items.size - maxShow}"
                    } else {
                        holder.moreTextView.isClickable = false
                        holder.moreTextView.visibility = View.GONE
                    }

                    // Click state is set on every bind because holders are reused; without the
                    // else branch a recycled holder would keep its earlier listener state.
                    if (config?.clickCallback != null) {
                        holder.imageView.isClickable = true
                        holder.imageView.setOnClickListener(holder)
                    } else {
                        holder.imageView.isClickable = false
                        holder.imageView.isLongClickable = false
                    }
                }

                is PictureLongViewHolder -> {
                    holder.imageView.setImageDrawable(placeholderDrawable)
                    displaySingleImage(items[position], holder)

                    if (config?.clickCallback != null) {
                        holder.imageView.isClickable = true
                        holder.imageView.setOnClickListener(holder)
                    } else {
                        holder.imageView.isClickable = false
                        holder.imageView.isLongClickable = false
                    }
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType comes from getItemViewType: TYPE_LONG inflates the single-image card
            // layout, and any other value inflates the grid cell.
            return if (viewType == TYPE_LONG) {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_pictures_display_view_long,
                    parent, false
                )
                PictureLongViewHolder(view)
            } else {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_pictures_display_view,
                    parent, false
                )
                PictureViewHolder(view)
            }
        }

        /**
         * The caller's list is copied into items, so later changes to it do not affect the
         * adapter; a null list leaves the adapter empty. notifyDataSetChanged rebinds every cell
         * with the new maxShow.
         */
        fun updateData(list: List<Image>?, maxShow: Int) {
            this.maxShow = maxShow
            items.clear()
            list?.also { items.addAll(it) }

            notifyDataSetChanged()
        }

        inner class PictureViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val imageView: ImageView = itemView.findViewById(R.id.iv_item_feed_picture_view)
            val longImageTextView: TextView = itemView.findViewById(R.id.tv_item_feed_picture_view_long)
            var moreTextView: TextView = itemView.findViewById(R.id.tv_feed_picture_item_more)

            override fun onClick(p0: View?) {
                when (p0?.id) {
                    R.id.iv_item_feed_picture_view -> {
                        // with four pictures the third cell stays empty, so later cells map to the previous picture
                        val i = if (items.size == 4 && maxShow > 3)
                            if (adapterPosition < 2)
                                adapterPosition
                            else if (adapterPosition > 2)
                                adapterPosition - 1
                            else
                                0
                        else
                            adapterPosition
                        // The callback gets the picture index, not the cell position, so it can
                        // index the config's pictures list directly.
                        config?.clickCallback?.invoke(items[i], i, p0)
                    }

                    R.id.tv_feed_picture_item_more -> {
                        config?.clickMoreCallback?.invoke()
                    }
                }
            }
        }

        inner class PictureLongViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val imageView: ImageView = itemView.findViewById(R.id.iv_item_feed_picture_long_view)
            val longImageTextView: TextView = itemView.findViewById(R.id.tv_item_feed_picture_long_view)
            val rootView: CardView = itemView.findViewById(R.id.cv_item_feed_picture_long_view)

            /**
             * The adapter position is used directly as the picture index, with no four-picture
             * remapping.
             */
            override fun onClick(p0: View?) {
                config?.clickCallback?.invoke(items[adapterPosition], adapterPosition, p0)
            }
        }
    }

    /**
     * allocationByteCount / 1024 gives the size in KiB, and only bitmaps over 100 KiB are logged;
     * a 200x200 bitmap at four bytes per pixel is 156.25 KiB and gets logged.
     */
    private fun logBitmapSize(bitmap: Bitmap, tag: String) {
        val limitSize = 100f
        val size = bitmap.allocationByteCount / 1024f
        if (size > limitSize) {
            Logger.logD("NCPicturesDisplayView", "bitmap size $tag: $size")
        }
    }

    /**
     * Clears the drawables on every attached cell of either layout, so recycled cells drop their
     * bitmap references; findViewById returns null for the id a cell does not have.
     */
    override fun onRecycle() {
        super.onRecycle()
        binding.rvNCPictureDisplayView.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val iv = child.findViewById<ImageView>(R.id.iv_item_feed_picture_long_view)
                iv?.setImageDrawable(null)
                val iv2 = child.findViewById<ImageView>(R.id.iv_item_feed_picture_view)
                iv2?.setImageDrawable(null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setData(config: NCPictureDisplayViewConfig) {
        this.config = config
        // The item decoration, adapter and touch listener are attached only on the first call, so
        // repeated setData calls do not stack decorations or listeners.
        if (!initialized) {
            binding.rvNCPictureDisplayView.apply {
                isNestedScrollingEnabled = false
                addItemDecoration(Decoration(context))
                adapter = this@NCPicturesDisplayView.adapter
                // A touch counts as a tap when the up point is within 5 px of the down point on
                // both axes and the view id is nonzero; it then calls clickMoreCallback. Returning
                // false leaves the event for the RecyclerView's own handling.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        downX = event.x
                        downY = event.y
                    }
                    if (event.action == MotionEvent.ACTION_UP && v.id != 0) {
                        if (abs(downX - event.x) <= 5 && abs(downY - event.y) <= 5) {
                            this@NCPicturesDisplayView.config?.clickMoreCallback?.invoke()
                        }
                    }
                    false
                }
            }

            initialized = true
        }
        // The three-column layout manager is built once and set on every call, and the adapter
        // then reloads from the new config.
        decoration.isSingle = false
        binding.rvNCPictureDisplayView.layoutManager = multiLayoutManager
        adapter.updateData(config.pictures, config.maxShow)
    }

    companion object {
        /**
         * TYPE_LONG picks the single-image card layout in onCreateViewHolder, and TYPE_PICTURE
         * picks the grid cell. DEFAULT_SPACING_DP is converted to pixels for calSingleSize.
         */
        private const val TYPE_LONG = 1
        private const val TYPE_PICTURE = 2
        private const val DEFAULT_SPACING_DP = 6f
    }
}
