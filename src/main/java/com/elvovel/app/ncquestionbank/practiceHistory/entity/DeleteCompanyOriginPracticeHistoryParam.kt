/*
 * Parcelable delete-history parameter that carries one integer type and extends
 * DeletePracticeHistoryParam.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteCompanyOriginPracticeHistoryParam(val type: Int) : DeletePracticeHistoryParam(), Parcelable
