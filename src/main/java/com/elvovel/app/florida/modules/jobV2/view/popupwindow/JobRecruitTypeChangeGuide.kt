/*
 * Shows a guide bubble anchored to a given view: the popup layout is inflated, wrapped in a
 * tail-bubble popup, and dismissing the bubble records a flag through FilterTagTransformer.
 */
package com.elvovel.app.florida.modules.jobV2.view.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.elvovel.app.florida.R

import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout

import unnamed.FilterTagTransformer
import unnamed.TailPopup as BubblePopup

class JobRecruitTypeChangeGuide {

    companion object {

        fun popup(context: Context, view: View?) {
            val popupView = LayoutInflater.from(context)
                .inflate(R.layout.popup_job_recruit_type_guide_layout, null)

            BubblePopup.Builder(context)
                .anchorView(view!!)
                .offset(0,0)
                .targetView(popupView as TailFrameLayout)
                .dismissCallback {
                    FilterTagTransformer.setJobExchangeRecruitTypeGuide(true)
                }
                .show()

        }

    }

}
