/*
 * Shows a question difficulty tag. Assigning level looks the value up in a shared table and, when
 * it is found, sets the label text, the text color and a tint over the tag background drawable. A
 * level that is not in the table leaves the view as it was.
 */
package com.elvovel.app.florida.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.R

class HardLevelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * The setter runs handleLevel on every assignment, even of the same value. The initial 0 does
     * not go through the setter, so a new view shows no label or tint until level is assigned.
     */
    var level: Int = 0
        set(value) {
            field = value
            handleLevel(value)
        }

    init {
        // backgroundTintList in handleLevel tints this drawable, so it must be in place before any
        // level is applied.
        background = ContextCompat.getDrawable(context, R.drawable.bg_question_tag)
    }

    private fun handleLevel(level: Int) {
        // A level missing from the map, such as 6 or -1, gives null, and the let block is then
        // skipped.
        val colorType = difficultyColorHashMap[level]
        colorType?.let {
            text = colorType.name
            setTextColor(context.resources.getColor(colorType.textColor))
            backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(colorType.backgroundColor))
        }
    }

    companion object {
        data class TagColorInfo(
            val name: String,
            @ColorRes val textColor: Int,
            @ColorRes val backgroundColor: Int
        )

        /**
         * One mutable map in the companion serves every instance, so changing it alters all tags.
         * Key 0 maps to an empty name.
         */
        val difficultyColorHashMap: HashMap<Int, TagColorInfo> = hashMapOf(
            0 to TagColorInfo("", R.color.question_tag_text_other, R.color.question_tag_bg_other),
            1 to TagColorInfo(
                "入门",
                R.color.question_tag_text_newbie,
                R.color.question_tag_bg_newbie
            ),
            2 to TagColorInfo("简单", R.color.question_tag_text_easy, R.color.question_tag_bg_easy),
            3 to TagColorInfo(
                "中等",
                R.color.question_tag_text_medium,
                R.color.question_tag_bg_medium
            ),
            4 to TagColorInfo(
                "较难",
                R.color.question_tag_text_difficult,
                R.color.question_tag_bg_difficult
            ),
            5 to TagColorInfo(
                "困难",
                R.color.question_tag_text_very_difficult,
                R.color.question_tag_bg_very_difficult
            )
        )
    }
}
