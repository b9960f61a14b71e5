package com.elvovel.app.florida.modules.bigSearch.viewmodel

import androidx.lifecycle.MutableLiveData

import unnamed.ListUtil

class SearchHistoryLiveData : MutableLiveData<List<String>>() {
    // Only dispatches when the list content actually changes
    override fun setValue(value: List<String>) {
        // Setting an equal list is dropped, so observers are not re-notified and nothing redraws.
        if (!ListUtil.equalList(value,getValue())){
            super.setValue(value)
        }
    }
}
