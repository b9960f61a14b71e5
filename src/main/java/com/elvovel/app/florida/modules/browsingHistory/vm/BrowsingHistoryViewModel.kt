package com.elvovel.app.florida.modules.browsingHistory.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.browsingHistory.BrowsingHistroyConstants.EditStatus
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState

/**
 * State shared by the browsing history page and its list pages: the edit mode (DISABLE while there
 * is nothing to edit), how many items are selected and the delete requests (true: delete all).
 */
class BrowsingHistoryViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Starts DISABLE, so editing stays off until the list reports it has data.
     */
    val editStatusChangeLiveData = MutableLiveData(EditStatus.DISABLE)

    val selectedEditItemCountChangeLiveData = SingleLiveEvent<Int>()

    /**
     * True asks to delete all, false only the selected items; LiveData keeps the last value and
     * hands it to each new observer.
     */
    val deleteActionLiveData = MutableLiveData<Boolean>()

    /**
     * Switches between browsing and editing; does nothing while editing is disabled.
     */
    fun toggleEditStatus() {
        when (editStatusChangeLiveData.value) {
            EditStatus.EDITING -> editStatusChangeLiveData.value = EditStatus.IDLE
            EditStatus.IDLE -> editStatusChangeLiveData.value = EditStatus.EDITING
            else -> Unit
        }
    }

    /**
     * Enables editing when the list has data, disables it when it has none.
     */
    fun toggleEditStatus(enable: Boolean) {
        val current = editStatusChangeLiveData.value
        if (!enable) {
            // Checked first because setValue notifies observers even when the value is unchanged.
            if (current != EditStatus.DISABLE) editStatusChangeLiveData.value = EditStatus.DISABLE
        } else if (current == null || current == EditStatus.DISABLE) {
            editStatusChangeLiveData.value = EditStatus.IDLE
        }
    }

    /**
     * Leaves edit mode; false when the page was not editing.
     */
    fun exitEdit(): Boolean {
        // From IDLE or DISABLE nothing changes, and false lets the caller handle the action
        // itself.
        if (editStatusChangeLiveData.value != EditStatus.EDITING) return false
        editStatusChangeLiveData.value = EditStatus.IDLE
        return true
    }

    fun deleteSelected() {
        deleteActionLiveData.value = false
    }

    fun deleteAll() {
        deleteActionLiveData.value = true
    }
}
