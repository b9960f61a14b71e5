/*
 * Sets resetEditStyleLiveData on the view model to true after every text edit; the other two
 * TextWatcher callbacks do nothing.
 */
package com.elvovel.app.nc_login.lostpassword.viewmodel

import android.text.Editable
import android.text.TextWatcher

class EditStyleWatcher(private val viewModel: LostPWDViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        viewModel.resetEditStyleLiveData.value = true
    }

}
