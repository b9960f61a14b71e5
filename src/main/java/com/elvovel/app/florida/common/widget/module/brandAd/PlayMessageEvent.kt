package com.elvovel.app.florida.common.widget.module.brandAd

/**
 * Posted by the full-screen player when it closes: which video played and for how long (ms), so the
 * brand ad card can report the play.
 */
class PlayMessageEvent(val videoUrl: String, val duration: Long)
