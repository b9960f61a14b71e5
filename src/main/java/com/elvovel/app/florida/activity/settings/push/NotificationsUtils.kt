package com.elvovel.app.florida.activity.settings.push

/** The app's notification helpers (whether notifications are enabled, opening their settings). */
typealias NotificationsUtils = unnamed.NotificationUtils
