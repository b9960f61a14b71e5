package unnamed

/** 跨端事件的发送入口，即 [EventCenter] */
typealias EventPoster = EventCenter
