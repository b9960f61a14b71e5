package com.elvovel.app.nc_core.utils

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.utils.IconIdentityHr
import com.elvovel.app.florida.utils.IconTagElite
import com.elvovel.app.florida.utils.IconTagEmployeeReply
import com.elvovel.app.florida.utils.IconTagTang
import com.elvovel.app.florida.utils.TabTitleAdapter
import com.elvovel.app.nowcoderuilibrary.bottomsheet.bean.NCCommonChooseListItem
import com.elvovel.app.router.app.service.UrlDispatcherService
import java.util.Calendar
import kotlin.jvm.internal.DefaultConstructorMarker
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BottomSheetItem
import unnamed.ServiceRouter
import unnamed.WebPageOptions

/**
 * Shared feature helpers: count formatting, highlighted and icon-decorated text, list dividers,
 * option lists of the profile pages, like/unlike and the feedback page.
 */
class NCFeatureUtils {

    /** A divider of [heightDp] below every item but the last, in [colorRes]. */
    open class NCFeatureItemDecoration @JvmOverloads constructor(
        context: Context,
        heightDp: Int,
        colorRes: Int = android.R.color.transparent,
    ) : RecyclerView.ItemDecoration() {
        /**
         * In pixels, rounded by dp(); the gap size and the drawn bar share it.
         */
        protected val height = dp(context, heightDp)
        private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }
        /**
         * Insets only the drawn bar; the gap from getItemOffsets keeps its full width.
         */
        protected open val padding = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // No gap after the last item. With no adapter the count is 0, and no item gets a gap.
            if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = height
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) < (parent.adapter?.itemCount ?: 0) - 1) {
                    // Fills exactly the gap below the child that getItemOffsets reserved.
                    c.drawRect((parent.paddingLeft + padding).toFloat(), child.bottom.toFloat(),
                        (parent.width - parent.paddingRight - padding).toFloat(), (child.bottom + height).toFloat(), paint)
                }
            }
        }
    }

    /** The divider, drawn with [paddingDp] left out at both ends. */
    class NCFeatureItemDecorationWithPadding(context: Context, heightDp: Int, paddingDp: Int, colorRes: Int?) :
        NCFeatureItemDecoration(context, heightDp, colorRes ?: android.R.color.darker_gray) {
        /**
         * Read only in onDraw, after construction has finished, so the overriding value is already
         * set there.
         */
        override val padding = dp(context, paddingDp)

        /**
         * A null color gives darker_gray here, not the transparent default of the base class.
         */
        constructor(context: Context, heightDp: Int, paddingDp: Int) : this(context, heightDp, paddingDp, null)

        // The form Java callers use for the default color (bit 3 of mask).
        constructor(context: Context, heightDp: Int, paddingDp: Int, colorRes: Int?, mask: Int, marker: DefaultConstructorMarker?) :
            this(context, heightDp, paddingDp, if (mask and 8 != 0) null else colorRes)
    }

    /** Empty space of [distanceDp] below every item but the last. */
    class NCFeatureItemDistanceDecoration(context: Context, distanceDp: Int) : RecyclerView.ItemDecoration() {
        private val distance = dp(context, distanceDp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = distance
            }
        }
    }

    /** Equal gaps of [distanceDp] between the cells of a grid of [spanCount] columns. */
    class NCGridItemDistanceDecorationV2(context: Context, distanceDp: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
        private val distance = dp(context, distanceDp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Each cell gets column * d / n on the left and d - (column + 1) * d / n on the right.
            // With d = 12 and n = 3, the (left, right) pairs are (0, 8), (4, 4) and (8, 0), so
            // every gap between two cells is 12 and both outer edges stay 0.
            val column = position % spanCount
            outRect.left = column * distance / spanCount
            outRect.right = distance - (column + 1) * distance / spanCount
            // The first row gets no top space; every row below it is pushed down by the full
            // distance.
            if (position >= spanCount) {
                outRect.top = distance
            }
        }
    }

    companion object {

        /**
         * Adding 0.5 rounds to the nearest pixel. For example, 1 dp at density 2.75 gives 3.25,
         * which becomes 3.
         */
        private fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * Returns the companion itself, so numberFormat.getKNumberToDisplay(...) reaches the same
         * functions.
         */
        val numberFormat: Companion get() = this

        /**
         * The JvmName keeps the generated Java getter from clashing with the explicit
         * getIconTagTang() below. Each icon is built on first access and then kept.
         */
        @get:JvmName("iconTagTangValue")
        val iconTagTang: Drawable? by lazy(IconTagTang)

        @get:JvmName("iconTagEliteValue")
        val iconTagElite: Drawable? by lazy(IconTagElite)

        @get:JvmName("iconTagEmployeeReplyValue")
        val iconTagEmployeeReply: Drawable? by lazy(IconTagEmployeeReply)

        @get:JvmName("iconIdentityHRValue")
        val iconIdentityHR: Drawable? by lazy(IconIdentityHr)

        fun getIconTagTang() = iconTagTang

        fun getIconTagElite() = iconTagElite

        fun getIconTagEmployeeReply() = iconTagEmployeeReply

        fun getIconIdentityHR() = iconIdentityHR

        private fun shorten(count: Long, unit: Long, suffix: String): String {
            if (count < unit) return count.toString()
            // %.1f rounds half up: 12500 gives "12.5", and 1000 gives "1.0", trimmed to "1". 1999
            // becomes "2.0", so the result is "2k".
            val value = String.format("%.1f", count.toDouble() / unit).removeSuffix(".0")
            return value + suffix
        }

        /** 999 stays as is; 1000 and above become "1k", "12.5k". */
        fun getKNumberToDisplay(count: Number?): String = shorten(count?.toLong() ?: 0L, 1000L, "k")

        /**
         * A string that is not a number is returned unchanged; null gives "0".
         */
        fun getKNumberToDisplay(count: String?): String = count?.toLongOrNull()?.let { getKNumberToDisplay(it) } ?: (count ?: "0")

        /** Below 10 000 as is; above as "1w", "1.2w". */
        fun getWNumber(count: Number?): String = shorten(count?.toLong() ?: 0L, 10000L, "w")

        /** Badge counts: above 99 shows "99+". */
        fun getHNumberToDisplay(count: Number?): String = (count?.toLong() ?: 0L).let { if (it > 99) "99+" else it.toString() }

        /** Colors text[start, end). */
        fun highLight(text: String, start: Int, end: Int, color: Int): SpannableString =
            SpannableString(text).apply {
                // An invalid range leaves the text uncolored instead of throwing.
                if (start in 0..end && end <= text.length) setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        /** Colors every occurrence of keyword, ignoring case. */
        fun highLight(text: String?, keyword: String?, color: Int): SpannableString {
            val span = SpannableString(text ?: "")
            if (text.isNullOrEmpty() || keyword.isNullOrEmpty()) return span
            var index = text.indexOf(keyword, ignoreCase = true)
            while (index >= 0) {
                span.setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the end of each match, so overlapping matches are
                // colored once: "aa" in "aaa" colors only the first two letters.
                index = text.indexOf(keyword, index + keyword.length, ignoreCase = true)
            }
            return span
        }

        /**
         * The text followed by one icon per entry: a Drawable as an image scaled to iconHeight
         * (its own size when 0), anything else as its text.
         */
        @JvmOverloads
        fun appendIcon(originContent: CharSequence?, iconStrings: List<Any?>, iconWidth: Int? = null, iconHeight: Int = 0): CharSequence {
            val builder = SpannableStringBuilder(originContent ?: "")
            for (icon in iconStrings) {
                // Every entry, text or icon, is preceded by a space.
                builder.append(" ")
                if (icon is Drawable) {
                    val height = if (iconHeight > 0) iconHeight else icon.intrinsicHeight
                    // The width keeps the drawable's proportions: an intrinsic size of 40x20 drawn
                    // at height 30 gives width 60. With no intrinsic height, the icon is drawn
                    // square.
                    val width = iconWidth ?: if (icon.intrinsicHeight > 0) icon.intrinsicWidth * height / icon.intrinsicHeight else height
                    // This resizes the drawable object itself, so every other user of the same
                    // instance sees the new bounds.
                    icon.setBounds(0, 0, width, height)
                    val start = builder.length
                    // A non-breaking space serves as the character the ImageSpan draws over.
                    builder.append("\u00A0")
                    builder.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (icon != null) {
                    builder.append(icon.toString())
                }
            }
            return builder
        }

        /** As above, with the icons of endIcons appended after those of iconStrings. */
        fun appendIcon(originContent: CharSequence?, iconStrings: List<Any?>, endIcons: List<Drawable?>): CharSequence =
            appendIcon(originContent, iconStrings + endIcons)

        /** The infos joined by a " | " divider in dividerColor. */
        @JvmOverloads
        fun appendDividerBetweenInfos(infos: List<CharSequence?>?, context: Context, dividerColor: Int = Color.parseColor("#E5E5E5")): CharSequence {
            val builder = SpannableStringBuilder()
            // Null and empty infos are dropped before indexing, so no divider leads the text or
            // appears twice in a row.
            infos?.filter { !it.isNullOrEmpty() }?.forEachIndexed { index, info ->
                if (index > 0) {
                    val start = builder.length
                    builder.append("  |  ")
                    builder.setSpan(ForegroundColorSpan(dividerColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append(info)
            }
            return builder
        }

        /**
         * Null entries are skipped; a null list gives "".
         */
        fun join(list: List<String?>?, separator: String): String = list?.filterNotNull()?.joinToString(separator) ?: ""

        /** Keeps the view's background shape and changes its fill color. */
        fun changeBackgroundColor(view: View, colorRes: Int) {
            val color = ContextCompat.getColor(view.context, colorRes)
            // mutate() keeps the color change from reaching other views that share this drawable.
            val background = view.background?.mutate()
            // Any background that is not a GradientDrawable is replaced by a plain color, and its
            // shape is lost.
            if (background is GradientDrawable) background.setColor(color) else view.setBackgroundColor(color)
        }

        /** The color fraction (0..1) of the way from startColor to endColor. */
        fun getCurrentColor(fraction: Float, startColor: Int, endColor: Int): Int =
            ArgbEvaluator().evaluate(fraction.coerceIn(0f, 1f), startColor, endColor) as Int

        /** The two pictures side by side, gap pixels apart, vertically centered. */
        fun splitPictures(left: Bitmap, right: Bitmap, gap: Int): Bitmap {
            // Pictures of 100x40 and 60x80 with a gap of 10 give 170x80; the left one is drawn at
            // y = 20.
            val result = Bitmap.createBitmap(left.width + gap + right.width, maxOf(left.height, right.height), Bitmap.Config.ARGB_8888)
            Canvas(result).apply {
                drawBitmap(left, 0f, (result.height - left.height) / 2f, null)
                drawBitmap(right, (left.width + gap).toFloat(), (result.height - right.height) / 2f, null)
            }
            return result
        }

        fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, context: Context, titles: ArrayList<String>, adjustMode: Boolean) {
            indicator.navigator = CommonNavigator(context).apply {
                isAdjustMode = adjustMode
                adapter = TabTitleAdapter(titles, viewPager)
            }
            // Binding makes the indicator follow the pager's scrolling and page changes.
            ViewPagerHelper.bind(indicator, viewPager)
        }

        /** The programming topics are offered in the topic choice. */
        fun judgeIfShowAboutProgram(): Boolean = true

        fun like(entityId: String?, entityType: String?) = likeRequest("/sns/like", entityId, entityType)

        fun unlike(entityId: String?, entityType: String?) = likeRequest("/sns/del_like", entityId, entityType)

        private fun likeRequest(url: String, entityId: String?, entityType: String?) {
            val vo = RequestVo()
            vo.setRequestUrl(url)
            // A null id or type is sent as an empty string.
            vo.requestDataMap = hashMapOf("id" to (entityId ?: ""), "type" to (entityType ?: ""))
            vo.type = "post"
            vo.obj = Any::class.java
            // Both the result and any error are ignored; the caller gets no outcome.
            Query.queryDataFromServer(vo, object : DataCallback<Any>() {
                override fun processData(data: Any?) {}

                override fun processError(tp: String?, res: String?) {}
            })
        }

        /** Opens the feedback page, telling it where the user came from; options say how to show it (page or panel). */
        @JvmOverloads
        fun launchFeedBackPage(context: Context?, source: String?, params: Map<String, Any?>?, options: WebPageOptions.WebViewExtra? = null) {
            val map = HashMap<String, Any>()
            // Null values are dropped. A non-null source replaces any "source" key in params.
            params?.forEach { (k, v) -> if (v != null) map[k] = v }
            if (source != null) map["source"] = source
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(context, "user/feedback", map, options)
        }

        /**
         * The code points 0x1F600 to 0x1F64F inclusive (80 entries), each turned into its
         * surrogate pair.
         */
        fun getIOSEmoji(): ArrayList<String> = (0x1F600..0x1F64F).mapTo(ArrayList()) { String(Character.toChars(it)) }

        /** Job-search states, as the server numbers them. */
        @get:JvmName("statusChooseList")
        val statusList: List<NCCommonChooseListItem>
            get() = listOf(NCCommonChooseListItem("正在找工作", 1), NCCommonChooseListItem("考虑新机会", 2), NCCommonChooseListItem("暂不找工作", 3))

        /**
         * The label is shown, and the server's number becomes the value.
         */
        fun getStatusList(): ArrayList<BottomSheetItem> = statusList.mapTo(ArrayList()) { BottomSheetItem(it.name, it.value) }

        /** Yearly salary steps in units of 10 000, "不限" first. */
        @get:JvmName("salaryChooseList")
        val salaryList: List<NCCommonChooseListItem>
            get() = listOf(NCCommonChooseListItem("不限", 0)) + listOf(5, 10, 15, 20, 25, 30, 40, 50, 60, 80, 100).map { NCCommonChooseListItem("${it}万", it) }

        /**
         * Same steps as salaryList, with 0 standing for "不限".
         */
        fun getSalaryList(): ArrayList<BottomSheetItem> = salaryList.mapTo(ArrayList()) { BottomSheetItem(it.name, it.value) }

        /** Graduation years from ten years back to four years ahead. */
        fun getWorkTimeList(): ArrayList<BottomSheetItem> {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // For year Y, the list runs from Y + 4 down to Y - 10: 15 entries, newest first.
            return (year + 4 downTo year - 10).mapTo(ArrayList()) { BottomSheetItem("$it", it) }
        }

        fun getWorkMonthList(): ArrayList<BottomSheetItem> = (1..12).mapTo(ArrayList()) { BottomSheetItem("${it}月", it) }

        /**
         * Here the value is the label itself, not a number.
         */
        fun getEducationLevelList(): ArrayList<BottomSheetItem> =
            listOf("初中及以下", "高中", "大专", "本科", "硕士", "博士").mapTo(ArrayList()) { BottomSheetItem(it, it) }
    }
}
