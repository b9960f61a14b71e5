package com.elvovel.app.florida.modules.message.search

import com.elvovel.app.florida.activity.message.QueryUserActivity

/** The message tab's user search: without a "type" extra a tapped user opens a new private chat. */
typealias SearchUserActivity = QueryUserActivity
