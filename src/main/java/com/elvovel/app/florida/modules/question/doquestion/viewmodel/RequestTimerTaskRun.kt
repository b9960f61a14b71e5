/*
 * Stores the given timer text in timerString.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

internal fun DoQuestionViewModel.updateTimerString(time: String) {
    timerString.value = time
}
