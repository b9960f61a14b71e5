/*
 * Shows a row of five badges and marks the leading ones as earned; tapping a badge can open a
 * detail dialog. `setData` (progress and dialog manager) and `setPhotos` (drawable ids) may arrive
 * in either order. Each one checks whether the other has already run, and whichever arrives second
 * triggers a single render. The `showed` flag keeps any later call from rendering again. After
 * that, `setNewComplete` updates one badge at a time.
 */
package com.elvovel.app.florida.modules.newbie.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.newbie.dialog.NewbieTaskDialogManager
import java.util.ArrayList
import kotlin.jvm.JvmOverloads

class NewbieTaskBadgeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The order of this list matches the five ImageViews bound in `initView` and the indexes of
     * the photo lists given to `setPhotos`.
     */
    private val badgeInfoList = arrayListOf(
            BadgeInfo("搬砖加油"), BadgeInfo("锦鲤保佑"), BadgeInfo("沾沾喜气"), BadgeInfo("JAVA大佬"), BadgeInfo("offer收割机")
    )

    /**
     * Holds -1 until `setData` is called, and `setPhotos` uses that value to tell whether progress
     * has arrived yet.
     */
    private var completePosition = -1

    private lateinit var dialogManager: NewbieTaskDialogManager

    private var showed = false

    /**
     * This flag is read only while `showPhotos` runs, so it has to be set before the first render
     * to have any effect.
     */
    var itemClickable = true

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER

        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_newbie_task_badge, this)

        badgeInfoList[0].imageView = findViewById(R.id.iv_newbie_task_badge_1)
        badgeInfoList[1].imageView = findViewById(R.id.iv_newbie_task_badge_2)
        badgeInfoList[2].imageView = findViewById(R.id.iv_newbie_task_badge_3)
        badgeInfoList[3].imageView = findViewById(R.id.iv_newbie_task_badge_4)
        badgeInfoList[4].imageView = findViewById(R.id.iv_newbie_task_badge_5)
    }

    /**
     * `completePosition` counts the earned badges. For example, a value of 3 shows indexes 0–2
     * with their earned images and indexes 3–4 with their not-earned images.
     */
    private fun showPhotos() {
        showed = true

        for (i in 0 until completePosition) {
            badgeInfoList[i].imageView!!.setImageDrawable(badgeInfoList[i].imageGot)
            if (itemClickable) badgeInfoList[i].imageView!!.setOnClickListener {
                // The listener reads `got` when the badge is tapped, not when it is attached, so a
                // later `setNewComplete` changes which image the dialog receives. `i + 1` passes
                // the badge number starting from 1.
                dialogManager.showBadgeDialog(i + 1, if (badgeInfoList[i].got) {
                    badgeInfoList[i].imageGotId
                } else {
                    badgeInfoList[i].imageNotGotId
                }, badgeInfoList[i].name, badgeInfoList[i].got)
            }
            badgeInfoList[i].got = true
        }

        for (i in completePosition until badgeInfoList.size) {
            badgeInfoList[i].imageView!!.setImageDrawable(badgeInfoList[i].imageNotGot)
            if (itemClickable) badgeInfoList[i].imageView!!.setOnClickListener {
                dialogManager.showBadgeDialog(i + 1, if (badgeInfoList[i].got) {
                    badgeInfoList[i].imageGotId
                } else {
                    badgeInfoList[i].imageNotGotId
                }, badgeInfoList[i].name, badgeInfoList[i].got)
            }
            badgeInfoList[i].got = false
        }
    }

    fun setData(completePosition: Int, dialogManager:NewbieTaskDialogManager) {
        this.dialogManager = dialogManager
        this.completePosition = completePosition
        // A non-null first drawable means `setPhotos` has already run, so both inputs are present
        // and the badges can be drawn.
        if (badgeInfoList[0].imageGot != null && !showed) {
            showPhotos()
        }
    }

    /**
     * `complete` is a badge number starting from 1, so 3 updates index 2; values outside 1..5 are
     * ignored. `completePosition` and the existing click listeners are left unchanged.
     */
    fun setNewComplete(complete: Int) {
        if (complete in 1..5) {
            badgeInfoList[complete-1].imageView!!.setImageDrawable(badgeInfoList[complete-1].imageGot)
            badgeInfoList[complete-1].got = true
        }
    }

    /**
     * Both lists must hold at least five ids, one for each badge in list order, and the ids are
     * resolved to drawables right away.
     */
    fun setPhotos(gotPhotos: ArrayList<Int>, notGotPhotos: ArrayList<Int>) {
        for (i in 0 until badgeInfoList.size) {
            badgeInfoList[i].imageGotId = gotPhotos[i]
            badgeInfoList[i].imageNotGotId = notGotPhotos[i]
            badgeInfoList[i].imageGot = ContextCompat.getDrawable(context, badgeInfoList[i].imageGotId)
            badgeInfoList[i].imageNotGot = ContextCompat.getDrawable(context, badgeInfoList[i].imageNotGotId)
        }
        // A value above -1 means `setData` has already run, so this call completes the pair and
        // triggers the single render.
        if (completePosition > -1 && !showed) {
            showPhotos()
        }
    }

    /**
     * The ids default to a placeholder drawable, and the drawables stay null until `setPhotos`
     * fills them in.
     */
    data class BadgeInfo(
            val name: String, var imageGotId: Int = R.drawable.header_unlogin, var imageGot: Drawable ?= null,
            var imageNotGotId: Int = R.drawable.header_unlogin, var imageNotGot: Drawable ?= null,
            var got: Boolean = false, var imageView: ImageView ?= null
    )
}
