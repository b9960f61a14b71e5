/*
 * Inflates the recruit-type guide layout and shows it as a TailPopup anchored to the given view
 * with zero offset. When the popup is dismissed,
 * FilterTagTransformer.setJobExchangeRecruitTypeGuide is called with true.
 */
package com.elvovel.app.florida.modules.jobV2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elvovel.app.florida.R
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout
import unnamed.FilterTagTransformer
import unnamed.TailPopup

class JobRecruitTypeChangeGuide {
    companion object {
        fun popup(context: Context, view: View?) {
            LayoutInflater.from(context).inflate(R.layout.popup_job_recruit_type_guide_layout, null)
                .run {
                    // The view must be non-null or the !! throws, and the inflated root must be a
                    // TailFrameLayout or the cast fails.
                    TailPopup.Builder(context)
                        .anchorView(view!!)
                        .offset(0, 0)
                        .targetView(this as TailFrameLayout)
                        .dismissCallback {
                            FilterTagTransformer.setJobExchangeRecruitTypeGuide(true)
                        }
                        .show()
                }
        }
    }
}
