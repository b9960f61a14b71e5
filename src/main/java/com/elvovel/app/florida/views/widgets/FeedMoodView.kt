/*
 * Shows a five-column grid of selectable moods: a fixed cancel entry at index 0, followed by
 * records fetched from the mood endpoint. Loading starts at construction and runs again whenever
 * the view becomes visible, until the list holds more than the cancel entry. A mood id passed to
 * updateMoodId before the data arrives is kept in initMoodId and applied when the fetch succeeds.
 * Once the data has loaded, updateMoodId selects the matching entry right away. The selected index
 * lives in selectedIconPosition, which the adapter reads during binding, and each change is
 * reported through OnIconSelectedListener.
 */
package com.elvovel.app.florida.views.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.netbusiness.model.NCBaseResponse
import kotlinx.parcelize.Parcelize
import unnamed.BaseCoroutineScope
import com.bumptech.glide.request.RequestOptions
import retrofit2.http.Headers
import unnamed.NetworkManager
import retrofit2.http.POST
import unnamed.scopeNet

class FeedMoodView : RecyclerView {

    /**
     * Index 0 is always the cancel entry added in initView, and fetched records are appended after
     * it, so a size greater than 1 means the data has loaded.
     */
    private val iconList = ArrayList<MoodItem>()
    /**
     * Starts at 0, the cancel entry, whose background is never shown, so nothing appears
     * highlighted until a mood is chosen.
     */
    private var selectedIconPosition = 0
    private var onIconSelectedListener: OnIconSelectedListener? = null
    /**
     * Kept so that a new load can cancel a request that is still running.
     */
    private var scope: BaseCoroutineScope? = null
    /**
     * Mood id requested before the list loaded; it is read when the fetch succeeds.
     */
    private var initMoodId: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The first entry clears the selected mood
        iconList.add(MoodItem(id = "0", name = "\u53d6\u6d88"))
        // Five columns, so the cancel entry and four moods fill the first row.
        layoutManager = GridLayoutManager(context, 5)
        adapter = IconAdapter()
        loadNCMoodData()
    }

    private fun loadNCMoodData() {
        // Skips the request once data has loaded, because visibility changes call this again.
        if (iconList.size > 1) return
        scope?.cancel()
        scope = scopeNet { MoodAPI.service().getNCMoodData() }
            .success {
                // If data or records is null, the list stays unchanged, so a later visibility
                // change retries the request.
                it.data?.records?.let { icons ->
                    iconList.addAll(icons)
                    if (!initMoodId.isNullOrEmpty()) {
                        // The first entry with a matching id wins. For example, with four records
                        // and initMoodId equal to the third record's id, selectedIconPosition
                        // becomes 3 and the listener receives that item.
                        for (i in iconList.indices) {
                            if (iconList[i].id == initMoodId) {
                                selectedIconPosition = i
                                onIconSelectedListener?.onIconSelected(iconList[i])
                                break
                            }
                        }
                    }
                    this.adapter?.notifyDataSetChanged()
                }
            }.launch()
    }

    inner class IconAdapter : Adapter<IconAdapter.IconViewHolder>() {

        override fun getItemCount(): Int {
            return iconList.size
        }

        inner class IconViewHolder(itemView: View) : ViewHolder(itemView) {
            private lateinit var nameView: TextView
            private lateinit var iconView: ImageView
            private lateinit var bgView: ImageView

            fun bind(icon: MoodItem) {
                nameView = itemView.findViewById(R.id.mood_name)
                iconView = itemView.findViewById(R.id.iv_internal_referral)
                bgView = itemView.findViewById(R.id.select_bg)

                nameView.text = icon.name
                // Id "0" marks the cancel entry. Both branches set the icon width because a
                // recycled holder may still carry the other width from a previous binding.
                if (icon.id == "0") {
                    nameView.setTextColor(ValuesUtils.getColor(2131099766))
                    val layoutParams = iconView.layoutParams
                    layoutParams.width = DensityUtils.dp2px(context, 28f)
                    iconView.layoutParams = layoutParams
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().dontTransform().fitCenter())
                        .load(R.drawable.feed_mood_cancel)
                        .into(iconView)
                } else {
                    nameView.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                    val layoutParams = iconView.layoutParams
                    layoutParams.width = DensityUtils.dp2px(context, 48f)
                    iconView.layoutParams = layoutParams
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().fitCenter().dontTransform())
                        .load(icon.icon)
                        .into(iconView)
                }
                // The highlight shows only at the selected position, and never on the cancel
                // entry.
                bgView.visibility =
                    if (adapterPosition == selectedIconPosition && icon.id != "0") View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_mood_view, parent, false)
            return IconViewHolder(view)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            holder.bind(iconList[position])
            // The position captured at bind time becomes the new selection, and the default flag
            // makes the listener hear about the click.
            holder.itemView.setOnClickListener {
                refreshSelectMood(position)
            }
        }
    }

    /**
     * Notifies both the old and the new position, so the previous highlight is cleared and the new
     * one is drawn. Passing isInitValue as false updates the view without calling the listener.
     */
    private fun refreshSelectMood(position: Int, isInitValue: Boolean = true) {
        val prePosition = selectedIconPosition
        selectedIconPosition = position
        adapter?.notifyItemChanged(prePosition)
        adapter?.notifyItemChanged(selectedIconPosition)
        if (isInitValue) onIconSelectedListener?.onIconSelected(iconList[position])
    }

    /**
     * 处理Visibility变化
     */
    protected override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Checks this view's own visibility flag rather than the changed view's, so a load is also
        // retried when an ancestor becomes visible.
        if (getVisibility() == View.VISIBLE) {
            loadNCMoodData()
        }
    }

    interface OnIconSelectedListener {
        fun onIconSelected(icon: MoodItem)
    }

    fun setOnIconSelectedListener(listener: OnIconSelectedListener) {
        this.onIconSelectedListener = listener
    }

    /**
     * Before the list loads, the id is only stored for loadNCMoodData to apply. After that, the
     * first matching entry is selected, and an id that matches nothing leaves the selection
     * unchanged.
     */
    fun updateMoodId(moodId: String, isInitValue: Boolean = true) {
        if (iconList.size <= 1) {
            initMoodId = moodId
            return
        }

        for (i in iconList.indices) {
            if (iconList[i].id == moodId) {
                refreshSelectMood(i, isInitValue)
                return
            }
        }
    }

    /**
     * Only id is required; the other fields are nullable and default to empty strings.
     */
    @Parcelize
    data class MoodItem(
        val editBgImg: String? = "",
        val icon: String? = "",
        val id: String,
        val name: String? = "",
        val navBgImg: String? = "",
        val textPlaceholder: String? = "",
    ) : Parcelable

    @Parcelize
    data class MoodInfo(
        val records: List<MoodItem>?,
    ): Parcelable

    interface MoodAPI {

        /**
         * Sent with no body; the MoodInfo records in the response fill the grid after the cancel
         * entry.
         */
        @POST("/api/sparta/app/home/mood/mood-brief-info")
        @Headers("KEY_HOST:main-v2")
        suspend fun getNCMoodData(): NCBaseResponse<MoodInfo>

        companion object {
            // Creates a Retrofit proxy from NetworkManager.get().retrofit on every call.
            fun service(): MoodAPI = NetworkManager.get().retrofit.create(MoodAPI::class.java)
        }
    }

}
