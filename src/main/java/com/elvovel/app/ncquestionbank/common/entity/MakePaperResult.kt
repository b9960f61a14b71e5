package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a result can travel in a Bundle or Intent; every field defaults, so a partial
 * server payload still constructs, with doneStatus falling back to 0.
 */
@Parcelize
data class MakePaperResult(val paperId: String? = null,
                           val questionUUID: String? = null,
                           val testId: String? = null,
                           val terminalType: String? = null,
                           val router: String? = null,
                           val doneStatus:Int = 0): Parcelable {

    // Usable only when both the paper id and the test id are present
    fun isValid() = !paperId.isNullOrEmpty() && !testId.isNullOrEmpty()
}
