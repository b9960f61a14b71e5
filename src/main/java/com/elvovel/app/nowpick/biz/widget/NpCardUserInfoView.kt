/*
 * Shows a user card: avatar, name, activity text, basic-info chips, gender icon, a resume badge,
 * and a collapsible "more info" panel with the first work and first education entry. Callers fill
 * the panel through workExperience and eduExperience, which hide any section whose texts are all
 * empty, then call showExpandIcon, which restores the saved expand state and wires the arrow to
 * changeCardExpandStatus. A toggle measures the panel, and one reused ValueAnimator rotates the
 * arrow and resizes moreInfo; when it ends, the section visibility is settled and the flipped
 * state is saved. The fields expanded, collapsedHeight and expandOffsetY are shared between the
 * toggle method and the animator's listeners.
 */
package com.elvovel.app.nowpick.biz.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.resume.entity.ResumeEduInfo
import com.elvovel.app.nowpick.biz.resume.entity.ResumeWorkInfo
import com.elvovel.app.nowpick.biz.resume.entity.SchoolTag
import com.elvovel.app.nowpick.databinding.LayoutNpCardUserInfoBinding

import unnamed.ImageLoader2
import unnamed.gone
import unnamed.invisible
import unnamed.visible
import unnamed.visibleOrGone

/**
 * The JvmOverloads constructors cover both code creation and XML inflation with attributes and a
 * default style.
 */
class NpCardUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The layout is attached to this ConstraintLayout, so the bound views are its children.
     */
    private val binding = LayoutNpCardUserInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built on the first toggle, then reused for every later toggle and cancelled on detach.
     */
    private var expandAnimator: ValueAnimator? = null

    /**
     * True while the sections are shown. The animation direction is chosen from it, and it flips
     * only in onAnimationEnd. showExpandIcon overwrites it with the saved value.
     */
    private var expanded = true

    /**
     * Height of moreInfo when the toggle starts. Both directions resize from it.
     */
    private var collapsedHeight = 0

    /**
     * Pixel sum of the visible sections: 28dp for work plus 23dp for education, so 51dp when both
     * have text.
     */
    private var expandOffsetY = 0

    var userHeadPortrait: String? = ""
        set(value) {
            field = value
            // The loader is called on every set, including null or empty values.
            ImageLoader2.displayImageAsCircle(value, binding.ivUserHeadPortrait)
        }

    var userName: CharSequence? = ""
        set(value) {
            field = value
            binding.tvUserName.text = value
        }

    /**
     * 活跃度
     */
    var userActive: CharSequence? = ""
        set(value) {
            field = value
            binding.tvUserActive.text = value
        }

    /**
     * 基本信息
     */
    var userBasicInfo: List<String> = emptyList()
        set(value) {
            field = value
            // An empty list hides the view, but it is still passed to setData.
            binding.idvBasicInfo.visibleOrGone(value.isNotEmpty())
            binding.idvBasicInfo.setData(value)
        }

    /**
     * 性别
     */
    var gender: Int? = 0
        set(value) {
            field = value
            // Any value other than 1 or 2, including null, passes resource 0, which leaves the
            // ImageView with no drawable.
            binding.ivGender.setImageResource(
                when (value) {
                    1 -> {
                        R.drawable.ic_gender_man
                    }
                    2 -> {
                        R.drawable.ic_gender_woman
                    }
                    else -> {
                        0
                    }
                }
            )
        }

    /**
     * 简历是否上传了
     */
    fun setResumeHasUpload(hasUpload: Boolean = false) {
        binding.tvResume.visibility = if (hasUpload) View.VISIBLE else View.GONE
    }

    //region 更多信息
    /**
     * 工作经历
     */
    fun workExperienceInternal(company: String, jobPosition: String, fitWorkTime: String) {
        // The TextViews keep these texts, and changeCardExpandStatus later reads them to decide
        // which sections count.
        binding.tvCompany.text = company
        binding.tvJob.text = jobPosition.withBulletPrefix()
        binding.tvWorkTime.text = fitWorkTime.withBulletPrefix()
        if (company.isEmpty() && jobPosition.isEmpty() && fitWorkTime.isEmpty()) {
            binding.flWorkExperience.gone()
        } else {
            binding.flWorkExperience.visible()
        }
    }

    fun workExperience(works: List<ResumeWorkInfo>?) {
        // Only the first entry is used. A null or empty list hides the section but leaves the old
        // texts in place.
        if (works?.isNotEmpty() == true) {
            val work = works[0]
            workExperienceInternal(
                company = work.company ?: "",
                jobPosition = work.job ?: "",
                fitWorkTime = work.appFitWorkTime ?: ""
            )
        } else {
            binding.flWorkExperience.gone()
        }
    }

    /**
     * 教育经历
     */
    fun eduExperienceInternal(school: String, major: String) {
        binding.tvSchool.text = school
        binding.tvMajor.text = major.withBulletPrefix()
        if (school.isEmpty() && major.isEmpty()) {
            binding.flEducationExperience.gone()
        } else {
            binding.flEducationExperience.visible()
        }
    }

    fun eduExperience(edus: List<ResumeEduInfo>?) {
        if (edus?.isNotEmpty() == true) {
            val edu = edus[0]
            // Elements may be null, so missing fields become empty strings and the section can
            // hide itself.
            eduExperienceInternal(edu?.school ?: "", edu?.major ?: "")
            // Old tags are cleared so repeated calls do not pile up. This happens only for a
            // non-empty list.
            binding.llTags.removeAllViews()
            edu?.schoolTags?.forEach {
                addSchoolTag(it)
            }
        } else {
            binding.flEducationExperience.gone()
        }
    }

    /**
     * Prefixes a non-empty text with a middle dot separator.
     */
    private fun String.withBulletPrefix(): String {
        // Empty text stays empty, so the emptiness checks elsewhere still work; "Engineer" becomes
        // "·Engineer".
        if (isEmpty()) {
            return this
        }
        return String.format("\u00b7%s", this)
    }

    /**
     * add school tag
     */
    private fun addSchoolTag(schoolTag: SchoolTag) {
        // Each tag is 16dp high with an 8dp left margin and 4dp padding on each side.
        binding.llTags.addView(
            TextView(context).apply {
                text = schoolTag.text
                setTextColor(Color.parseColor("#00B88F"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.bg_job_manage_tag_channel)
                val height = DensityUtils.dp2px(this.context, 16f)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    height
                ).apply {
                    setMargins(DensityUtils.dp2px(context, 8f), 0, 0, 0)

                }
                val paddingHor = DensityUtils.dp2px(this.context, 4f)
                setPadding(paddingHor, 0, DensityUtils.dp2px(this.context, 4f), 0)
            }
        )
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops frame updates from changing layout params after the view leaves the
        // window.
        expandAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun changeCardExpandStatus() {
        // Only acts while the arrow is visible, which showExpandIcon decides.
        if (binding.arrow.visibility != View.VISIBLE) {
            return
        }
        // Sections with no text are hidden here and add nothing to the offset.
        var offsetY = 0
        if (binding.tvCompany.text.isEmpty() && binding.tvJob.text.isEmpty() && binding.tvWorkTime.text.isEmpty()) {
            binding.flWorkExperience.gone()
        } else {
            offsetY += DensityUtils.dp2px(context, 28f)
        }
        if (binding.tvSchool.text.isEmpty() && binding.tvMajor.text.isEmpty()) {
            binding.flEducationExperience.gone()
        } else {
            offsetY += DensityUtils.dp2px(context, 23f)
        }
        // Measured at each toggle, before the animator starts, so the animation runs from the
        // panel's current height. The offset is stored in a field too, so the reused animator
        // reads this toggle's values even if the texts change.
        collapsedHeight = binding.moreInfo.height
        expandOffsetY = offsetY
        val imageView = binding.arrow
        // Built once. The listeners read the fields and expanded on each frame, so they follow the
        // current toggle's values.
        if (expandAnimator == null) {
            expandAnimator = ValueAnimator.ofInt(0, 100).apply {
                duration = 200
                addUpdateListener { animation ->
                    val animatorValue = animation.animatedValue as Int
                    if (expanded) {
                        // Animated value 0..100 becomes 0 to -180 degrees; at 50 the arrow is at
                        // -90.
                        imageView.rotation = animatorValue * -1.8f
                        val layoutParams = binding.moreInfo.layoutParams
                        // Shrinks the panel. With collapsedHeight 300px, offset 150px and value
                        // 50, this gives 300 - 150*50/100 = 225px, using integer division.
                        layoutParams.height = collapsedHeight - expandOffsetY * animatorValue / 100
                        binding.moreInfo.layoutParams = layoutParams
                    } else {
                        // Rotates back from -180 toward 0 while the panel grows.
                        imageView.rotation = -180 + animatorValue * 1.8f
                        val layoutParams = binding.moreInfo.layoutParams
                        layoutParams.height = collapsedHeight + expandOffsetY * animatorValue / 100
                        binding.moreInfo.layoutParams = layoutParams
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Snaps to the exact end angle, whatever the last frame set.
                        imageView.rotation = if (expanded) {
                            -180f
                        } else {
                            0f
                        }
                        if (expanded) {
                            // Sections are hidden only after the shrink finishes, so their content
                            // stays visible while the panel shrinks.
                            binding.flWorkExperience.gone()
                            binding.flEducationExperience.gone()
                            val layoutParams = binding.moreInfo.layoutParams
                            // The final height is set exactly, without the rounding of the
                            // per-frame steps.
                            layoutParams.height = collapsedHeight - expandOffsetY
                            binding.moreInfo.layoutParams = layoutParams
                        } else {
                            // Texts are checked again so that only sections with content reappear.
                            if (binding.tvCompany.text.isEmpty() && binding.tvJob.text.isEmpty() && binding.tvWorkTime.text.isEmpty()
                            ) {
                                binding.flWorkExperience.gone()
                            } else {
                                binding.flWorkExperience.visible()
                            }
                            if (binding.tvSchool.text.isEmpty() && binding.tvMajor.text.isEmpty()) {
                                binding.flEducationExperience.gone()
                            } else {
                                binding.flEducationExperience.visible()
                            }
                            val layoutParams = binding.moreInfo.layoutParams
                            layoutParams.height = collapsedHeight + expandOffsetY
                            binding.moreInfo.layoutParams = layoutParams
                        }
                        // The flag flips only at the end, so the update listener keeps one
                        // direction for the whole run.
                        expanded = !expanded
                        // Saved under the same key that showExpandIcon reads, so the state
                        // survives new cards.
                        SPUtils.putData(RESUME_CARD_STATUS_KEY, expanded)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Do nothing
                    }
                })
            }
        }
        expandAnimator?.start()
    }

    /**
     * 是否展示展开状态的箭头
     */
    fun showExpandIcon(visible: Boolean) {
        // When both sections are gone, the arrow becomes invisible at 16dp high, keeping its space
        // whatever visible says.
        if (
            binding.flWorkExperience.visibility == View.GONE
            && binding.flEducationExperience.visibility == View.GONE
        ) {
            binding.arrow.invisible()
            val layoutParams = binding.arrow.layoutParams
            layoutParams.height = DensityUtils.dp2px(context, 16f)
            binding.arrow.layoutParams = layoutParams
        } else {
            binding.arrow.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // The click listener and the restored state apply only while the arrow can be tapped.
        if (binding.arrow.visibility == View.VISIBLE) {
            binding.arrow.setOnClickListener {
                changeCardExpandStatus()
            }
            // Defaults to expanded when nothing is saved.
            val expandStatus = SPUtils.getSP("").getBoolean(RESUME_CARD_STATUS_KEY, true)
            expanded = expandStatus
            // Restoring the collapsed state hides the sections and turns the arrow with no
            // animation. The panel height is not changed here.
            if (!expanded) {
                binding.flWorkExperience.gone()
                binding.flEducationExperience.gone()
                binding.arrow.rotation = -180f
            }
        }
    }
    //endregion

    companion object {
        /**
         * Preference key shared by the write in onAnimationEnd and the read in showExpandIcon.
         */
        const val RESUME_CARD_STATUS_KEY = "np_resume_card_status"
    }
}
