/*
 * Shows a question tag as a small padded label whose colors come from a difficulty level.
 * setTag(Int) stores the level and looks it up in the shared companion map. The QuestionTag and
 * String overloads reuse the stored level for colors but set their own text, so calling
 * setTag(Int) first and then one of them gives custom text in that difficulty's colors. Every
 * setter returns the view so calls can be chained.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo

class QuestionTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var tag: QuestionInfo.QuestionTag? = null
    /**
     * Starts at 0, so a name set before any difficulty gets the key 0 colors.
     */
    private var difficulty = 0
    private var clickHandler: (() -> Unit)? = null

    /**
     * The listener reads the field at click time, so a later handler replaces the earlier one
     * without re-registering.
     */
    fun setClickHandler(clickHandler: () -> Unit): QuestionTagTextView {
        this.clickHandler = clickHandler
        setOnClickListener {
            this.clickHandler?.invoke()
        }
        return this
    }

    /**
     * Sets 12sp text, 8dp side padding converted to pixels, the tag background drawable and a 10dp
     * end margin held in LinearLayout params.
     */
    init {
        setTextSize(12f)
        val px = DensityUtils.dp2px(context, 8F)
        setPadding(px, 0, px, 0)
        background = context.getDrawable(R.drawable.bg_question_tag)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = DensityUtils.dp2px(context, 10F)
        this.layoutParams = layoutParams
    }

    fun setTag(tag: QuestionInfo.QuestionTag): QuestionTagTextView {
        this.tag = tag
        if (this.tag != null) {
            this.text = this.tag!!.name
        }

        // Colors follow the stored difficulty: after setTag(3) this tints with the medium
        // resources, and a level with no map entry leaves the current colors untouched.
        val tagColorInfo = difficultyColorHashMap[this.difficulty]
        if (tagColorInfo != null) {
            this.setTextColor(context.resources.getColor(tagColorInfo.textColor))
            this.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(tagColorInfo.backgroundColor))
        }

        return this
    }

    /**
     * Same coloring as the QuestionTag overload, but the text is the given string.
     */
    fun setTag(tag: String): QuestionTagTextView {
        this.text = tag

        val tagColorInfo = difficultyColorHashMap[difficulty]
        if (tagColorInfo != null) {
            this.setTextColor(context.resources.getColor(tagColorInfo.textColor))
            this.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(tagColorInfo.backgroundColor))
        }

        return this
    }

    /**
     * Stores the level and replaces the text with the map's label; for an unmapped level such as 7
     * the level is still stored, but text and colors stay as they were.
     */
    fun setTag(difficulty: Int): QuestionTagTextView {
        this.difficulty = difficulty

        val tagColorInfo = difficultyColorHashMap[difficulty]
        if (tagColorInfo != null) {
            this.text = tagColorInfo.name
            this.setTextColor(context.resources.getColor(tagColorInfo.textColor))
            this.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(tagColorInfo.backgroundColor))
        }
        return this;
    }

    companion object {
        data class TagColorInfo(
            val name: String,
            @ColorRes val textColor: Int,
            @ColorRes val backgroundColor: Int
        )

        /**
         * Keys 0 through 5 map a difficulty level to a display label plus text and background
         * color resources; the background color is applied as a tint over bg_question_tag.
         */
        val difficultyColorHashMap = hashMapOf(
            0 to TagColorInfo(
                "",
                R.color.question_tag_text_other,
                R.color.question_tag_bg_other
            ),
            1 to TagColorInfo(
                "入门",
                R.color.question_tag_text_newbie,
                R.color.question_tag_bg_newbie
            ),
            2 to TagColorInfo(
                "简单",
                R.color.question_tag_text_easy,
                R.color.question_tag_bg_easy
            ),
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
            ),
        )
    }
}
