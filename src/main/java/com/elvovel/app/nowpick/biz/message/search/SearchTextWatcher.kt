/*
 * Sends every text change of a watched field into a BehaviorSubject as a string passed through
 * StringUtil.check, so subscribers see each edit and the latest value. The before and after
 * callbacks do nothing.
 */
package com.elvovel.app.nowpick.biz.message.search

import android.text.Editable
import android.text.TextWatcher
import com.elvovel.app.florida.commonlib.utils.StringUtil
import io.reactivex.subjects.BehaviorSubject

class SearchTextWatcher(private val subject: BehaviorSubject<String>) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        subject.onNext(StringUtil.check(s.toString()))
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
