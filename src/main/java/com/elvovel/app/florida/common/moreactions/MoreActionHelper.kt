package com.elvovel.app.florida.common.moreactions

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.moreactions.board.NormalShareAndMoreActionsBoard
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData

/**
 * Opens the share-and-more-actions board: board(activity, callback), then withData(...), then go().
 * The callback hears which action was chosen, with the origin data and the result.
 */
class MoreActionHelper {

    private var activity: AppCompatActivity? = null

    private var callback: ((JSONObject, Any) -> Unit)? = null

    private var data: MoreActionsData? = null

    fun board(activity: AppCompatActivity, callback: ((JSONObject, Any) -> Unit)?): MoreActionHelper {
        this.activity = activity
        this.callback = callback
        return this
    }

    fun withData(data: MoreActionsData): MoreActionHelper {
        this.data = data
        return this
    }

    /** Shows the board; nothing happens without an activity and data. */
    fun go() {
        val ac = activity ?: return
        val boardData = data ?: return
        if (!ac.isFinishing) {
            NormalShareAndMoreActionsBoard(ac, boardData, callback).show()
        }
    }
}
