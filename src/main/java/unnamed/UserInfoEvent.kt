package unnamed

import com.elvovel.app.nowpick.biz.mine.user.entity.NPUserInfoEntity

/** Posted when the nowpick user info was loaded or saved. */
class UserInfoEvent(val userInfo: NPUserInfoEntity?)
