/*
 * Shows a list of picture URLs inside a RecyclerView, either as one large card or as a
 * three-column grid of at most maxShow cells. setPictures must be called to fill the view: its
 * first call sets up the RecyclerView once, and each call picks the layout manager and Decoration
 * mode from the list size and then hands the list to PicturesAdapter. Tapping a picture opens
 * ShowWebImageActivity with every URL and the tapped index. Tapping the "+N" overlay, or tapping
 * the grid without dragging, runs the callback set through setMorePicturesClickCallBack.
 */
package com.elvovel.app.florida.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutFeedItemPictureViewBinding
import com.elvovel.app.pictureViewer.view.ShowWebImageActivity
import unnamed.ImageLoader2

class HomeItemPictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Guards the one-time RecyclerView setup in setPictures, so repeated calls don't add a second
     * decoration or touch listener.
     */
    private var inited = false
    /**
     * Position of the last ACTION_DOWN on the RecyclerView, compared on ACTION_UP to tell a tap
     * from a drag.
     */
    private var lastX = 0f
    private var lastY = 0f

    private lateinit var mBinding: LayoutFeedItemPictureViewBinding

    /**
     * Kept here for the grid touch listener and also passed to the adapter for the "+N" overlay.
     */
    private var morePicturesClickCallBack: (() -> Unit)? = null
    private var enableClick = true

    /**
     * The adapter reads enableClick only once, when it is first used. If
     * setMorePicturesClickCallBack runs before setPictures, it keeps the default true, and later
     * enableClick values passed to setPictures don't reach it.
     */
    private val adapter: PicturesAdapter by lazy { PicturesAdapter(context, enableClick) }
    private val decoration: Decoration by lazy { Decoration(context) }
    /**
     * Both managers are built once and swapped by setPictures: one column for a single picture,
     * three columns otherwise.
     */
    private val singleLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 1) }
    private val multiLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 3) }

    init {
        initView()
    }

    private fun initView() {
        mBinding = LayoutFeedItemPictureViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Stored in both places because the grid touch listener and the adapter's "+N" cell each call
     * it.
     */
    fun setMorePicturesClickCallBack(callback: () -> Unit) {
        morePicturesClickCallBack = callback
        adapter.setMorePicturesClickCallBack(callback)
    }

    /**
     * Callers may call this again for recycled items; only the first call attaches the decoration,
     * adapter and touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setPictures(list: List<String>?, maxShow: Int = 3, enableClick: Boolean = true) {
        this.enableClick = enableClick
        if (!inited) {
            mBinding.rvFeedItemPicture.isNestedScrollingEnabled = false
            mBinding.rvFeedItemPicture.addItemDecoration(decoration)
            mBinding.rvFeedItemPicture.adapter = adapter
            // Watches raw touches on the RecyclerView itself, so a tap in the gaps between cells
            // also reaches the callback.
            mBinding.rvFeedItemPicture.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    lastX = event.x
                    lastY = event.y
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    val errMar = 5
                    // The threshold is in pixels: down at (100,50) and up at (103,54) counts as a
                    // tap, while up at (106,50) does not. A view id of 0 blocks the callback.
                    if (v.id != 0 && Math.abs(lastX - event.x) <= errMar && Math.abs(lastY - event.y) <= errMar) {
                        morePicturesClickCallBack?.invoke()
                    }
                }
                // Returning false leaves the event unconsumed, so scrolling and the cells' own
                // click listeners still work.
                false
            }
            inited = true
        }

        // A null list keeps whatever layout manager and single flag were set before, and the
        // adapter is still cleared below.
        list?.let {
            decoration.isSingle = it.size == 1
            mBinding.rvFeedItemPicture.layoutManager = if (it.size == 1) singleLayoutManager else multiLayoutManager
        }
        adapter.updateData(list, maxShow)
    }

    /**
     * Spaces grid cells by adapter position. In single mode it adds no offsets at all.
     */
    class Decoration(val context: Context) : RecyclerView.ItemDecoration() {
        private val dp4 = DensityUtils.dp2px(context, 4f)
        private val dp2 = DensityUtils.dp2px(context, 2f)
        var isSingle = false

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return
            if (isSingle) return
            val pos = parent.getChildAdapterPosition(view)
            // Column 0 gets 4dp on the right, column 2 gets 4dp on the left, and column 1 gets 2dp
            // on each side. Every cell loses 4dp of width and each gap is 6dp, so the three
            // columns stay equal.
            when (pos % 3) {
                0 -> {
                    outRect.right = dp4
                }
                2 -> {
                    outRect.left = dp4
                }
                else -> {
                    outRect.left = dp2
                    outRect.right = dp2
                }
            }
            val rows = pos / 3
            // Every row except the last gets 8dp below it. With 5 items, (5-1)/3 = 1, so row 0
            // gets the space and row 1 does not.
            if (rows < (adapter.itemCount - 1) / 3) {
                outRect.bottom = dp4 * 2
            }
        }
    }

    /**
     * Maps the picture list to cells. It uses the long-card holder when there is exactly one cell
     * and the grid holder otherwise, and it lays out 4 pictures as two rows of two by leaving the
     * third cell empty.
     */
    class PicturesAdapter(val context: Context, private val enableClick: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private val ITEM_TYPE_SINGLE = 1
            private val ITEM_TYPE_NORMAL = 2
        }

        private var morePicturesClickCallBack: (() -> Unit)? = null
        /**
         * A private copy filled by updateData, so changes to the caller's list only show after the
         * next update.
         */
        private val pictures = ArrayList<String>(9)
        private var maxShow = 3

        private val placeHolderDrawable: Drawable by lazy {
            ColorDrawable(ValuesUtils.getColor(com.elvovel.app.picture.R.color.standard_divider))
        }

        /**
         * When the loaded bitmap is more than twice as tall as it is wide, only its top square is
         * shown and the long-image label appears.
         */
        private fun displayImage(s: String, holder: PictureViewHolder) {
            ImageLoader2.displayImage(s, holder.imageView, com.elvovel.app.picture.R.color.standard_divider) { bitmap ->
                val size = bitmap.width
                // For a 300x900 bitmap, 900 > 600, so a 300x300 square is cut from the top. The
                // crop always fits because the height is over twice the width.
                if (bitmap.height > size * 2) {
                    holder.longImageTextView.visibility = View.VISIBLE
                    holder.imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, size, size))
                } else {
                    holder.longImageTextView.visibility = View.GONE
                    holder.imageView.setImageBitmap(bitmap)
                }
            }
        }

        /**
         * Resizes the card from the bitmap's shape: tall gets 120x160dp with a 3:4 top crop, wide
         * gets 160x90dp with a 16:9 left crop, and anything else gets 160x160dp uncropped.
         */
        private fun displaySingleImage(s: String, holder: PictureLongViewHolder) {
            ImageLoader2.displayImage(s, holder.imageView, com.elvovel.app.picture.R.color.standard_divider) { bitmap ->
                val width = bitmap.width
                val height = bitmap.height
                when {
                    height > width * 2 -> {
                        holder.rootView.layoutParams.height = DensityUtils.dp2px(context, 160f)
                        holder.rootView.layoutParams.width = DensityUtils.dp2px(context, 120f)
                        holder.longImageTextView.visibility = View.VISIBLE
                        // For a 300x1000 bitmap, the crop is 300x400 from the top. Since the
                        // height exceeds twice the width, width*4/3 always fits.
                        holder.imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, width, width * 4 / 3))
                    }
                    width > height * 2 -> {
                        holder.rootView.layoutParams.height = DensityUtils.dp2px(context, 90f)
                        holder.rootView.layoutParams.width = DensityUtils.dp2px(context, 160f)
                        holder.longImageTextView.visibility = View.VISIBLE
                        // For a 1000x200 bitmap, 200*16/9 truncates to 355, so a 355x200 strip is
                        // cut from the left. Since the width exceeds twice the height, it always
                        // fits.
                        holder.imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, height * 16 / 9, height))
                    }
                    else -> {
                        holder.rootView.layoutParams.height = DensityUtils.dp2px(context, 160f)
                        holder.rootView.layoutParams.width = DensityUtils.dp2px(context, 160f)
                        holder.longImageTextView.visibility = View.GONE
                        holder.imageView.setImageBitmap(bitmap)
                    }
                }
            }
        }

        /**
         * Four pictures with maxShow above 3 give 5 cells, the third one empty. Otherwise the
         * count is capped at maxShow: 7 pictures with maxShow 3 give 3 cells, and 2 pictures give
         * 2.
         */
        override fun getItemCount(): Int {
            if (pictures.size == 4 && maxShow > 3) {
                return pictures.size + 1
            } else {
                return Math.min(pictures.size, maxShow)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Depends on the whole count, not the position, so the four-picture layout never uses
            // the single holder.
            return if (itemCount == 1) ITEM_TYPE_SINGLE else ITEM_TYPE_NORMAL
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PictureViewHolder) {
                // A recycled holder may have been the hidden third cell, so its image is made
                // visible again before binding.
                if (holder.imageView.visibility != View.VISIBLE) holder.imageView.visibility = View.VISIBLE
                holder.imageView.setImageDrawable(placeHolderDrawable)
                // Positions 0 and 1 show pictures 0 and 1, position 2 is hidden, and positions 3
                // and 4 show pictures 2 and 3.
                if (pictures.size == 4 && maxShow > 3) {
                    if (position < 2) {
                        displayImage(pictures[position], holder)
                    } else if (position == 2) {
                        holder.imageView.visibility = View.GONE
                    } else {
                        displayImage(pictures[position - 1], holder)
                    }
                } else {
                    displayImage(pictures[position], holder)
                }
                // Only the last shown cell gets the overlay, and only when pictures remain. With 7
                // pictures and maxShow 3, position 2 shows "+4". The four-picture layout never
                // reaches this branch with a count.
                if (position == maxShow - 1 && maxShow < pictures.size) {
                    val more = holder.moreTextView
                    more.visibility = View.VISIBLE
                    more.text = "+" + (pictures.size - maxShow)
                    if (enableClick) {
                        more.setOnClickListener(holder)
                    } else {
                        more.isClickable = false
                        more.isLongClickable = false
                    }
                    holder.moreTextView.visibility = View.VISIBLE
                    holder.moreTextView.text = "+" + (pictures.size - maxShow)
                } else {
                    holder.moreTextView.visibility = View.GONE
                }
                // The adapter's enableClick is fixed, so every holder it binds gets the same click
                // behaviour.
                if (enableClick) {
                    holder.imageView.setOnClickListener(holder)
                } else {
                    holder.imageView.isClickable = false
                    holder.imageView.isLongClickable = false
                }
            } else if (holder is PictureLongViewHolder) {
                holder.imageView.setImageDrawable(placeHolderDrawable)
                // There is only one cell here, so position is always 0.
                displaySingleImage(pictures[position], holder)
                if (enableClick) {
                    holder.imageView.setOnClickListener(holder)
                } else {
                    holder.imageView.isClickable = false
                    holder.imageView.isLongClickable = false
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == ITEM_TYPE_SINGLE) {
                val inflater = LayoutInflater.from(context).inflate(R.layout.item_feed_picture_long_view, parent, false)
                return PictureLongViewHolder(inflater)
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.item_feed_picture_view, parent, false)
                return PictureViewHolder(view)
            }
        }

        fun setMorePicturesClickCallBack(callback: () -> Unit) {
            morePicturesClickCallBack = callback
        }

        /**
         * Replaces the list and limit, then redraws every cell, which also recomputes the count
         * and view types.
         */
        fun updateData(list: List<String>?, maxShow: Int) {
            this.maxShow = maxShow
            pictures.clear()
            list?.let {
                pictures.addAll(it)
            }
            notifyDataSetChanged()
        }

        /**
         * Holder for the lone picture. A click opens the viewer on the full list at this position.
         */
        inner class PictureLongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val imageView: ImageView = itemView.findViewById(R.id.iv_item_feed_picture_long_view)
            val longImageTextView: TextView = itemView.findViewById(R.id.tv_item_feed_picture_long_view)
            val rootView: CardView = itemView.findViewById(R.id.cv_item_feed_picture_long_view)

            override fun onClick(v: View?) {
                val intent = Intent(context, ShowWebImageActivity::class.java)
                // The whole list is sent, including pictures beyond maxShow, so the viewer can
                // page through all of them.
                intent.putExtra("images", pictures.toTypedArray())
                intent.putExtra("idx", adapterPosition)
                context.startActivity(intent)
            }
        }

        inner class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val imageView: ImageView = itemView.findViewById(R.id.iv_item_feed_picture_view)
            val longImageTextView: TextView = itemView.findViewById(R.id.tv_item_feed_picture_view_long)
            var moreTextView: TextView = itemView.findViewById(R.id.tv_feed_picture_item_more)
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.iv_item_feed_picture_view -> {
                        // Reverses the mapping in onBindViewHolder: positions 3 and 4 open
                        // pictures 2 and 3.
                        val idx: Int = if (pictures.size == 4 && maxShow > 3) { //特殊处理，有4张图片的情况。第三格固定隐藏
                            when {
                                adapterPosition < 2 -> adapterPosition
                                adapterPosition > 2 -> adapterPosition - 1
                                else -> 0
                            }
                        } else {
                            adapterPosition
                        }
                        val intent = Intent(context, ShowWebImageActivity::class.java)
                        intent.putExtra("images", pictures.toTypedArray())
                        intent.putExtra("idx", idx)
                        context.startActivity(intent)
                    }
                    // The "+N" overlay only gets this listener when enableClick is true.
                    R.id.tv_feed_picture_item_more -> {
                        morePicturesClickCallBack?.invoke()
                    }
                }
            }
        }

    }

}
