package unnamed

/** 表情面板里的一个表情，即 Emojicon */
typealias EmojiItem = com.elvovel.app.florida.models.beans.chat.Emojicon
