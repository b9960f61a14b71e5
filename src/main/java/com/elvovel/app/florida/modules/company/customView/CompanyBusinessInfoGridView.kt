/*
 * Shows a company's business details as a vertical stack of rows, each with one or two label/value
 * cells. Assigning info runs refreshView, which clears the rows and asks formatData for a list of
 * InfoLine built from the BusinessInfo fields. It then inflates one line layout per InfoLine and
 * fills its cells through bindCell. InfoCell and InfoLine are Parcelable holders: InfoLine writes
 * each cell behind a presence flag and its style by name, and reads them back in that same order.
 */
package com.elvovel.app.florida.modules.company.customView

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemCompanyTerminalBusinessInfoLineBinding
import com.elvovel.app.florida.modules.company.entity.BusinessInfo
import unnamed.ViewUtils

class CompanyBusinessInfoGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Every assignment, including null, runs refreshView, which replaces the rows with one row per
     * line of the formatted data.
     */
    var info: BusinessInfo? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        // Vertical orientation stacks the inflated rows one below another.
        orientation = VERTICAL
    }

    private fun bindCell(titleView: TextView, contentView: TextView, cell: InfoCell?) {
        // A null cell leaves both text views exactly as inflated.
        if (cell == null) return
        // A null or empty title or content shows the fixed placeholder string instead of a blank.
        titleView.text = if (!cell.title.isNullOrEmpty()) cell.title else "暂无"
        contentView.text = if (!cell.content.isNullOrEmpty()) cell.content else "暂无"
    }

    /**
     * Returns null when info is null, so refreshView adds no rows; otherwise it returns five
     * lines.
     */
    private fun formatData(): MutableList<InfoLine>? {
        info?.run {
            val data = mutableListOf<InfoLine>()
            data.add(
                InfoLine(
                    InfoCell("法定代表人", legalPersonName),
                    InfoCell("企业类型", companyOrgType)
                )
            )
            data.add(InfoLine(InfoCell("注册资本", regCapital), InfoCell("社会统一信用码", creditCode)))
            data.add(InfoLine(InfoCell("所属地区", city), InfoCell("登记机关", regInstitute)))
            data.add(InfoLine(InfoCell("经营状态", regStatus), InfoCell("注册地址", regLocation)))
            // This line has no right cell but keeps the default NORMAL style, so its right half
            // stays visible and bindCell leaves it untouched.
            data.add(InfoLine(InfoCell("创建时间", establishTimeDesc)))
            return data
        }
        return null
    }

    private fun refreshView() {
        // Clearing first keeps repeated assignments from stacking old rows under new ones.
        removeAllViews()
        val formattedList = formatData()?.toList()
        formattedList?.forEachIndexed { index, it ->
            val binding = ItemCompanyTerminalBusinessInfoLineBinding.inflate(
                LayoutInflater.from(context), this@CompanyBusinessInfoGridView, false
            )
            // SINGLE hides the whole right container and binds only the left cell.
            if (it.style == LineStyle.SINGLE) {
                ViewUtils.gone(binding.llRight)
                bindCell(binding.tvLeftTitle, binding.tvLeftContent, it.left)
            } else {
                ViewUtils.visible(binding.llRight)
                bindCell(binding.tvLeftTitle, binding.tvLeftContent, it.left)
                bindCell(binding.tvRightTitle, binding.tvRightContent, it.right)
            }
            // Inflating with this view as parent but not attached gives the root LinearLayout
            // margin params, so this check passes. Five rows get margins of 0 then 29dp each,
            // giving four 29dp gaps.
            if (binding.root.layoutParams is MarginLayoutParams) {
                (binding.root.layoutParams as MarginLayoutParams).topMargin =
                    if (index == 0) 0 else DensityUtils.dp2px(29f, context)
            }
            this@CompanyBusinessInfoGridView.addView(binding.root)
        }
    }

    data class InfoCell(
        val title: String? = null, val content: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel lookups
         * expect.
         */
        companion object CREATOR : Parcelable.Creator<InfoCell> {

            override fun createFromParcel(parcel: Parcel): InfoCell {
                return InfoCell(
                    title = parcel.readString(), content = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InfoCell?> {
                return arrayOfNulls(size)
            }

        }

    }

    data class InfoLine(
        val left: InfoCell? = null,
        val right: InfoCell? = null,
        val style: LineStyle = LineStyle.NORMAL,
    ) : Parcelable {

        /**
         * Each read must match writeToParcel's order: flag, left cell, flag, right cell, then
         * style name. A missing style string becomes "", and valueOf throws
         * IllegalArgumentException on it.
         */
        constructor(parcel: Parcel) : this(
            left = if (parcel.readInt() == 0) null else InfoCell.CREATOR.createFromParcel(parcel),
            right = if (parcel.readInt() == 0) null else InfoCell.CREATOR.createFromParcel(parcel),
            style = LineStyle.valueOf(parcel.readString()?:"")
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A 0 flag marks an absent cell, and the parcel constructor reads no cell data after
            // it.
            if (left == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                left.writeToParcel(parcel, flags)
            }
            if (right == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                right.writeToParcel(parcel, flags)
            }
            parcel.writeString(style.name)
        }

        companion object CREATOR : Parcelable.Creator<InfoLine> {
            override fun createFromParcel(parcel: Parcel): InfoLine {
                return InfoLine(parcel)
            }

            override fun newArray(size: Int): Array<InfoLine?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class LineStyle {
        NORMAL, SINGLE
    }

}
